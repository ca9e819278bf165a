/*
 * Runs the mod's start-up in three phases: preInit loads the config flags into BlocksInfo, init
 * registers blocks and tile entities, and postInit registers a ComputerCraft peripheral provider
 * for each enabled block. The flags must be loaded in preInit, before init and postInit read them.
 */
package com.fh996.fireperipherals.proxy;

import com.fh996.fireperipherals.blocks.BlocksInfo;
import com.fh996.fireperipherals.blocks.FHBlocks;
import com.fh996.fireperipherals.computercraft.BundledioPProvider;
import com.fh996.fireperipherals.computercraft.EntityDetectorPProvider;
import com.fh996.fireperipherals.computercraft.RedstoneioPProvider;
import com.fh996.fireperipherals.config.ConfigHandler;
import com.fh996.fireperipherals.tile_entities.FHTileEntities;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import dan200.computercraft.api.ComputerCraftAPI;

public class CommonProxy implements IProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		ConfigHandler.init(event.getSuggestedConfigurationFile());
	}
	
	@Override
	public void init(FMLInitializationEvent event)
	{
		FHBlocks.init();
		FHTileEntities.init();
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
		// Each provider is registered under the same flag that decides whether FHTileEntities
		// registers its tile, so a disabled block gets neither.
		if(BlocksInfo.REDSTONEIOBLOCK_ENABLED)
		{
			ComputerCraftAPI.registerPeripheralProvider(new RedstoneioPProvider());
		}
		if(BlocksInfo.BUNDLEDIOBLOCK_ENABLED)
		{
			ComputerCraftAPI.registerPeripheralProvider(new BundledioPProvider());
		}
		if(BlocksInfo.ENTITYDETECTOR_ENABLED)
		{
			ComputerCraftAPI.registerPeripheralProvider(new EntityDetectorPProvider());
		}
	}
}
