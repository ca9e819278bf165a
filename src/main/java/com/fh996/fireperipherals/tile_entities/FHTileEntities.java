/*
 * Registers each tile entity class under a string id, but only when its block's flag in BlocksInfo
 * is set, so disabled blocks register no tile.
 */
package com.fh996.fireperipherals.tile_entities;

import com.fh996.fireperipherals.blocks.BlocksInfo;

import cpw.mods.fml.common.registry.GameRegistry;

public class FHTileEntities 
{
	public static void init()
	{
		if(BlocksInfo.REDSTONEIOBLOCK_ENABLED)
		{
			// Saved worlds refer to tiles by this id, so changing it stops existing tiles loading.
			GameRegistry.registerTileEntity(RedstoneioTile.class, "RedstoneioTile");
		}
		if(BlocksInfo.BUNDLEDIOBLOCK_ENABLED)
		{
			GameRegistry.registerTileEntity(BundledioTile.class, "BundledioTile");
		}
		if(BlocksInfo.ENTITYDETECTOR_ENABLED)
		{
			GameRegistry.registerTileEntity(EntityioTile.class, "EntityioTile");
		}
	}
}
