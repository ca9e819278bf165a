/*
 * Entry point of the mod: FML constructs it, fills the proxy field for the running side, then
 * calls preInit, init and postInit in that order; each handler only forwards its event to that
 * proxy, so registration work lives in the proxy classes.
 */
package com.fh996.fireperipherals;

import com.fh996.fireperipherals.lib.RefStrings;
import com.fh996.fireperipherals.proxy.IProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod class FML loads; it hands each loading phase to the proxy for the side.
 */
@Mod(modid = RefStrings.MODID, name = RefStrings.NAME, version = RefStrings.VERSION, dependencies = RefStrings.DEPENDENCIES)
public class FirePeripherals
{
	/**
	 * Filled before any handler runs; the tests show a server load gives CommonProxy and a client
	 * load ClientProxy.
	 */
	@SidedProxy(clientSide = RefStrings.CLIENTSIDE, serverSide = RefStrings.SERVERSIDE)
	public static IProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		proxy.preInit(event);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init(event);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit(event);
	}
}
