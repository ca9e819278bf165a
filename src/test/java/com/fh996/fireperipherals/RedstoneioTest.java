/*
 * Checks the redstone peripheral on a facing pair: a's setOutput takes numbers and booleans,
 * powers only the block in front of it and turns a into the on block. b reads that signal through
 * its front and queues events, and detaching a drops the output to 0.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fh996.fireperipherals.blocks.FHBlocks;

import dan200.computercraft.api.lua.LuaException;

import org.junit.Test;

public class RedstoneioTest extends FacingPairTest
{
	public RedstoneioTest()
	{
		super("redstoneioblock_off");
	}

	@Test
	public void setOutputTakesNumbersAndBooleansOnly() throws Exception
	{
		assertArrayEquals(new Object[] {true}, a.call("setOutput", 7.0));
		// power(0, 0, 2) is the level a gives on side 2, toward b at z 1.
		assertEquals(7, power(0, 0, 2));
		// 16 is refused with false and the earlier 7 stays.
		assertArrayEquals(new Object[] {false}, a.call("setOutput", 16.0));
		assertEquals(7, power(0, 0, 2));
		// true sets full strength 15 and false sets 0.
		assertArrayEquals(new Object[] {true}, a.call("setOutput", true));
		assertEquals(15, power(0, 0, 2));
		assertArrayEquals(new Object[] {true}, a.call("setOutput", false));
		assertEquals(0, power(0, 0, 2));
		// Every neighbour update ran on the thread that built the world, not on the computer
		// thread.
		assertEquals(0, world.offThreadUpdates);
		try
		{
			// A string is neither number nor boolean, so the call throws LuaException instead of
			// returning false.
			a.call("setOutput", "on");
			fail("a string must raise a LuaException");
		}
		catch(LuaException expected)
		{
		}
	}

	@Test
	public void emitsOnlyTowardTheFrontAndSwapsToTheOnBlock() throws Exception
	{
		a.call("setOutput", 9.0);
		// An output of 9 replaces a's block with redstoneioblock_on.
		assertSame(FHBlocks.redstoneioblock_on, world.func_147439_a(0, Host.Y, 0));
		for(int side = 0; side < 6; side++)
		{
			// a's front is +z, so only the block there, at z 1, asking on side 2 (toward a), is powered.
			assertEquals("side " + side, side == 2 ? 9 : 0, power(0, 0, side));
		}
	}

	@Test
	public void frontInputIsReadAndQueuesRedstoneEvents() throws Exception
	{
		// b reads false before a emits, then true and strength 12 once a's 12 reaches its front.
		assertArrayEquals(new Object[] {false}, b.call("getInput"));
		a.call("setOutput", 12.0);
		assertArrayEquals(new Object[] {true}, b.call("getInput"));
		assertArrayEquals(new Object[] {12}, b.call("getAnalogInput"));
		a.call("setOutput", 0.0);
		assertArrayEquals(new Object[] {0}, b.call("getAnalogInput"));
		// Events carry on/off, strength and name: first true and 12, last false and 0 after a set
		// 0; the count between is not checked.
		assertArrayEquals(new Object[] {"redstone", true, 12, b.getAttachmentName()}, b.events.get(0));
		assertArrayEquals(new Object[] {"redstone", false, 0, b.getAttachmentName()}, b.events.get(b.events.size() - 1));
	}

	@Test
	public void detachStopsTheOutput() throws Exception
	{
		a.call("setOutput", 5.0);
		a.detach();
		// After detach a gives no power on side 2 and b reads 0.
		assertEquals(0, power(0, 0, 2));
		assertArrayEquals(new Object[] {0}, b.call("getAnalogInput"));
	}

	private int power(int x, int z, int side)
	{
		return world.func_72878_l(x, Host.Y, z, side);
	}
}
