package com.fh996.fireperipherals;

import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.Computer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Two blocks of one kind facing each other, each with a computer: a at z 0 (front +z) and b at z 1 (front -z).
 */
public abstract class FacingPairTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final String blockName;
	protected Host.ServerWorld world;
	protected Computer a;
	protected Computer b;

	protected FacingPairTest(String blockName)
	{
		this.blockName = blockName;
	}

	@Before
	public void placePair() throws Exception
	{
		Host.load(Side.SERVER, folder.newFolder());
		world = new Host.ServerWorld();
		a = Host.placeWithComputer(world, blockName, 0, 0, 180F);
		b = Host.placeWithComputer(world, blockName, 0, 1, 0F);
	}
}
