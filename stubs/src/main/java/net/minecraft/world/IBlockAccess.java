/*
 * Stand-in for Minecraft 1.7.10's IBlockAccess. Not the real interface.
 */
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess
{
	TileEntity func_147438_o(int x, int y, int z);
}
