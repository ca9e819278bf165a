/*
 * Hands ComputerCraft the tile entity at a position as its peripheral, but only when that tile is
 * a RedstoneioTile.
 */
package com.fh996.fireperipherals.computercraft;

import com.fh996.fireperipherals.tile_entities.RedstoneioTile;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Hands ComputerCraft the RedstoneioTile at a position as its peripheral.
 */
public class RedstoneioPProvider implements IPeripheralProvider
{
	@Override
	public IPeripheral getPeripheral(World world, int x, int y, int z, int side)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof RedstoneioTile)
		{
			return (RedstoneioTile)tile;
		}
		// Null when the tile is missing or of another kind; all six sides are treated alike.
		return null;
	}
}
