/*
 * Checks the entity detector: a computer on it reads the name of the last entity to walk on, and
 * gets one "detector" event whenever that name changes, not one per step.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.Computer;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityDetectorTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void walkingEntityQueuesDetectorEventOncePerName() throws Exception
	{
		Host.load(Side.SERVER, folder.newFolder());
		World world = new World();
		Computer computer = Host.placeWithComputer(world, "entitydetector", 0, 0, 0F);
		Block detector = world.func_147439_a(0, Host.Y, 0);
		// Nothing has walked on the block yet, so the name starts out empty.
		assertArrayEquals(new Object[] {""}, computer.call("getLastEntityName"));

		// func_149724_b is called as when an entity steps onto the block; the name given is the
		// entity's simple class name, and the second cow repeats it, so one event is queued.
		detector.func_149724_b(world, 0, Host.Y, 0, new Host.EntityCow());
		detector.func_149724_b(world, 0, Host.Y, 0, new Host.EntityCow());
		assertArrayEquals(new Object[] {"EntityCow"}, computer.call("getLastEntityName"));
		assertEquals(1, computer.events.size());
		// A different name replaces the last and queues a second event, with the name and the
		// computer's attachment name as arguments.
		detector.func_149724_b(world, 0, Host.Y, 0, new Host.EntityZombie());
		assertArrayEquals(new Object[] {"EntityZombie"}, computer.call("getLastEntityName"));
		assertEquals(2, computer.events.size());
		assertArrayEquals(new Object[] {"detector", "EntityCow", computer.getAttachmentName()}, computer.events.get(0));
		assertArrayEquals(new Object[] {"detector", "EntityZombie", computer.getAttachmentName()}, computer.events.get(1));
	}
}
