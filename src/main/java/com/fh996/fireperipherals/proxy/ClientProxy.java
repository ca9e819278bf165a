/*
 * Client proxy that adds nothing yet: preInit passes straight to CommonProxy, and init and
 * postInit are inherited unchanged.
 */
package com.fh996.fireperipherals.proxy;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		super.preInit(event);
	}
}
