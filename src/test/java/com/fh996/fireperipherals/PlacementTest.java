/*
 * Checks that placement stores a block's front as metadata chosen from the placer's height and
 * yaw, and that on the client the front face shows the front icon and the other faces the side
 * icon.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlacementTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void frontFollowsThePlacersPositionAndYaw() throws Exception
	{
		Host.load(Side.SERVER, folder.newFolder());
		// {placer x, placer y, placer z, yaw, expected front}; the block stands at 0, 64, 0.
		double[][] cases = {
			{0, 65, 1, 0, 1},      // eyes more than 2 above the block: top
			{1, 61, 0, 0, 0},      // eyes below the block: bottom
			{5, 64, 0, 0, 2},
			{5, 64, 0, 90, 5},
			{5, 64, 0, 180, 3},
			{5, 64, 0, -90, 4}};
		// Both blocks share the six cases; fronts use Minecraft face numbers 0 bottom, 1 top, 2
		// -z, 3 +z, 4 -x, 5 +x, so a level placer gets 2 at yaw 0, 5 at 90, 3 at 180 and 4 at -90.
		for(String name : new String[] {"redstoneioblock_off", "bundledioblock"})
		{
			for(double[] c : cases)
			{
				World world = new World();
				Host.place(world, name, 0, 0, Host.placer(c[0], c[1], c[2], (float)c[3]));
				// func_72805_g reads the metadata at the block's position.
				assertEquals(name + " placed from " + c[0] + "," + c[1] + "," + c[2] + " yaw " + c[3], (int)c[4], world.func_72805_g(0, Host.Y, 0));
			}
		}
	}

	@Test
	public void frontFaceShowsTheFrontIcon() throws Exception
	{
		Host.load(Side.CLIENT, folder.newFolder());
		String[][] blocks = {
			{"redstoneioblock_off", "io_front_off", "io_side_off"},
			{"bundledioblock", "bundled_front", "bundled_side"}};
		for(String[] b : blocks)
		{
			World world = new World();
			// A placer at z 5 with yaw 180 gives front 3, so face 3 alone should show the front
			// icon.
			Block block = Host.place(world, b[0], 0, 0, Host.placer(0, 64, 5, 180));
			int meta = world.func_72805_g(0, Host.Y, 0);
			for(int side = 0; side < 6; side++)
			{
				assertSame(b[0] + " side " + side, icon(side == meta ? b[1] : b[2]), block.func_149691_a(side, meta));
			}
		}
		// With an input present, Redstone I/O metadata 6-11 keeps the front on face meta-6.
		Block redstoneio = GameRegistry.blocks.get("tile.redstoneioblock_on");
		// Meta 10 is 6 + 4, so face 4 is the front and face 0 a side.
		assertSame(icon("io_front_on"), redstoneio.func_149691_a(4, 10));
		assertSame(icon("io_side_on"), redstoneio.func_149691_a(0, 10));
		Block detector = GameRegistry.blocks.get("tile.entitydetector");
		// The detector has no front: at meta 0 face 1 shows the top icon and face 3 the side icon.
		assertSame(icon("detector_top"), detector.func_149691_a(1, 0));
		assertSame(icon("detector_side"), detector.func_149691_a(3, 0));
	}

	private static IIcon icon(String name)
	{
		// Icons are keyed with the FirePeripherals: prefix; an unknown name gives null from the
		// map.
		return Loader.textureMap.icons.get("FirePeripherals:" + name);
	}
}
