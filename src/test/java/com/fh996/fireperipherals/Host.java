package com.fh996.fireperipherals;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.Computer;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The host's part in the tests: loading the mod, placing its blocks as a player does, attaching computers.
 */
public class Host
{
	public static final int Y = 64;

	public static class EntityZombie extends EntityLivingBase
	{
	}

	public static class EntityCow extends EntityLivingBase
	{
	}

	/**
	 * A world that counts the neighbour updates made off the thread that made it, which stands for the server
	 * thread.
	 */
	public static class ServerWorld extends World
	{
		private final Thread serverThread = Thread.currentThread();
		public int offThreadUpdates = 0;

		@Override
		public void func_147459_d(int x, int y, int z, Block block)
		{
			if(Thread.currentThread() != this.serverThread)
			{
				this.offThreadUpdates++;
			}
			super.func_147459_d(x, y, z, block);
		}
	}

	public static void load(Side side, File configDir) throws Exception
	{
		Loader.load(FirePeripherals.class, side, configDir);
	}

	public static EntityLivingBase placer(double x, double y, double z, float yaw)
	{
		EntityLivingBase placer = new EntityZombie();
		placer.field_70165_t = x;
		placer.field_70163_u = y;
		placer.field_70161_v = z;
		placer.field_70177_z = yaw;
		return placer;
	}

	/**
	 * setBlock, then the block's onBlockPlacedBy, as Minecraft places a block.
	 */
	public static Block place(World world, String name, int x, int z, EntityLivingBase placer)
	{
		Block block = GameRegistry.blocks.get("tile." + name);
		world.func_147449_b(x, Y, z, block);
		block.func_149689_a(world, x, Y, z, placer, null);
		return block;
	}

	/**
	 * Places the block with its front toward +z (yaw 180) or -z (yaw 0), the placer five blocks away, and
	 * attaches a computer named after the position.
	 */
	public static Computer placeWithComputer(World world, String name, int x, int z, float yaw)
	{
		place(world, name, x, z, placer(x, Y, z + 5, yaw));
		Computer computer = new Computer(name + "_" + x + "_" + z);
		computer.attach(world, x, Y, z, 1);
		return computer;
	}
}
