/*
 * Stand-in for Minecraft 1.7.10's World: blocks, metadata and tiles by position, neighbour notification and
 * weak redstone power. Not the real class.
 */
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess
{
	public boolean field_72995_K = false;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		return this.blocks.get(pos(x, y, z));
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		this.metadata.put(pos(x, y, z), meta);
		return true;
	}

	/**
	 * Replaces the block with metadata 0, drops the old tile, makes the new block's tile, then calls its
	 * onBlockAdded and notifies the six neighbours.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		this.blocks.put(pos(x, y, z), block);
		this.metadata.put(pos(x, y, z), 0);
		this.tiles.remove(pos(x, y, z));
		if(block instanceof BlockContainer)
		{
			func_147455_a(x, y, z, ((BlockContainer)block).func_149915_a(this, 0));
		}
		block.func_149726_b(this, x, y, z);
		func_147459_d(x, y, z, block);
		return true;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.tiles.get(pos(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		this.tiles.put(pos(x, y, z), tile);
	}

	public void func_147459_d(int x, int y, int z, Block block)
	{
		for(ForgeDirection dir : ForgeDirection.values())
		{
			Block neighbour = func_147439_a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
			if(neighbour != null)
			{
				neighbour.func_149695_a(this, x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, block);
			}
		}
	}

	public void func_147471_g(int x, int y, int z)
	{
	}

	/**
	 * The weak power of the block at x, y, z on that side, 0 where there is none.
	 */
	public int func_72878_l(int x, int y, int z, int side)
	{
		Block block = func_147439_a(x, y, z);
		return block == null ? 0 : block.func_149709_b(this, x, y, z, side);
	}
}
