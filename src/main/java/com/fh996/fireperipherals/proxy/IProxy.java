/*
 * Contract for the mod's proxies, with one method per FML loading phase; CommonProxy relies on
 * preInit having run before init and postInit.
 */
package com.fh996.fireperipherals.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public interface IProxy 
{
	public abstract void preInit(FMLPreInitializationEvent event);
	public abstract void init(FMLInitializationEvent event);
	public abstract void postInit(FMLPostInitializationEvent event);
}
