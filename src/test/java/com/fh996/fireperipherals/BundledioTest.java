/*
 * Checks the bundled peripheral through a facing pair that FacingPairTest builds before each test:
 * a sets a bitmask and b reads it through its front. Other checks cover the single connecting
 * face, malformed calls or a missing neighbour giving false, and detaching a clearing what b sees.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fh996.fireperipherals.tile_entities.BundledioTile;

import dan200.computercraft.api.Computer;

import org.junit.Test;

public class BundledioTest extends FacingPairTest
{
	public BundledioTest()
	{
		super("bundledioblock");
	}

	@Test
	public void outputMaskReachesTheFrontNeighbour() throws Exception
	{
		// Mask 9 is bits 1 and 8, so on a testing 8 is true and 2 false, and b reads 9 with 1 set
		// and 4 clear.
		assertArrayEquals(new Object[] {true}, a.call("setBundledOutput", 9.0));
		assertArrayEquals(new Object[] {9}, a.call("getBundledOutput"));
		assertArrayEquals(new Object[] {true}, a.call("testBundledOutput", 8.0));
		assertArrayEquals(new Object[] {false}, a.call("testBundledOutput", 2.0));
		assertArrayEquals(new Object[] {9}, b.call("getBundledInput"));
		assertArrayEquals(new Object[] {true}, b.call("testBundledInput", 1.0));
		assertArrayEquals(new Object[] {false}, b.call("testBundledInput", 4.0));
		// One change, one event: b queues {"redstone", mask, its name} once, and every neighbour
		// update ran on the thread that built the world, not the computer thread.
		assertEquals(1, b.events.size());
		assertArrayEquals(new Object[] {"redstone", 9, b.getAttachmentName()}, b.events.get(0));
		assertEquals(0, world.offThreadUpdates);
	}

	@Test
	public void connectsOnlyOnTheFront() throws Exception
	{
		BundledioTile tile = (BundledioTile)world.func_147438_o(0, Host.Y, 0);
		for(int side = 0; side < 6; side++)
		{
			// Only side 3, the +z face that a's yaw 180 placement makes its front, accepts a
			// bundled connection.
			assertEquals("side " + side, side == 3, tile.canConnectBundled(side));
		}
	}

	@Test
	public void wrongArgumentCountsAndNoNeighbourGiveFalse() throws Exception
	{
		assertArrayEquals(new Object[] {false}, a.call("setBundledOutput"));
		assertArrayEquals(new Object[] {false}, a.call("setBundledOutput", 1.0, 2.0));
		assertArrayEquals(new Object[] {false}, a.call("testBundledInput"));
		// The refused calls left a's output at its starting 0.
		assertArrayEquals(new Object[] {0}, a.call("getBundledOutput"));
		// Placed at x 5 with no block in front, so input reads give false instead of a number.
		Computer alone = Host.placeWithComputer(world, "bundledioblock", 5, 0, 180F);
		assertArrayEquals(new Object[] {false}, alone.call("getBundledInput"));
		assertArrayEquals(new Object[] {false}, alone.call("testBundledInput", 1.0));
	}

	@Test
	public void detachClearsTheOutput() throws Exception
	{
		a.call("setBundledOutput", 3.0);
		a.detach();
		assertArrayEquals(new Object[] {0}, b.call("getBundledInput"));
		// Index 1 follows the event for the 3, so detaching pushes a second update with mask 0.
		assertArrayEquals(new Object[] {"redstone", 0, b.getAttachmentName()}, b.events.get(1));
	}
}
