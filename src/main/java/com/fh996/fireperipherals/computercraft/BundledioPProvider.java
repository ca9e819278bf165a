/*
 * Lets ComputerCraft reach this block as a peripheral by returning the tile entity at the asked
 * position when it is a BundledioTile.
 */
package com.fh996.fireperipherals.computercraft;

import com.fh996.fireperipherals.tile_entities.BundledioTile;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Hands ComputerCraft the BundledioTile at a position as its peripheral.
 */
public class BundledioPProvider implements IPeripheralProvider
{
	@Override
	public IPeripheral getPeripheral(World world, int x, int y, int z, int side)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof BundledioTile)
		{
			return (BundledioTile)tile;
		}
		// Any other tile or an empty position gives null; side is ignored, so every side gives the
		// same tile.
		return null;
	}
}
