/*
 * Peripheral of type "edio" that remembers the last name passed to pushEvent and returns it from
 * getLastEntityName. pushEvent also queues a "detector" event with the name and ioid while a
 * computer is attached; the class has no NBT or packet methods, so eName is kept only in memory.
 */
package com.fh996.fireperipherals.tile_entities;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;

import net.minecraft.tileentity.TileEntity;

public class EntityioTile extends TileEntity implements IPeripheral
{
	public static String[] methods = {"getLastEntityName"};
	/**
	 * Empty until the first pushEvent; kept through detach.
	 */
	public String eName = "";
	public IComputerAccess eventAccess;
	public String ioid = "";

	@Override
	public String getType() {
		return "edio";
	}

	@Override
	public String[] getMethodNames() {
		return methods;
	}

	@Override
	public Object[] callMethod(IComputerAccess computer, ILuaContext context,
			int method, Object[] arguments) throws LuaException,
			InterruptedException 
	{
		// Index 0 is getLastEntityName; any other index returns null.
		switch(method)
		{
		case 0:
		{
			Object[] retObj = {this.eName};
			return retObj;
		}
		}
		return null;
	}

	@Override
	public void attach(IComputerAccess computer) 
	{
		this.eventAccess = computer;
		this.ioid = computer.getAttachmentName();
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void detach(IComputerAccess computer) 
	{
		// Only eventAccess is cleared; eName and ioid stay, so getLastEntityName keeps returning
		// the old name.
		this.eventAccess = null;
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean equals(IPeripheral other) {
		if(other != null && other instanceof EntityioTile)
		{
			return other == this;
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean canAttachToSide(int side) 
	{
		return true;
	}
	
	public void pushEvent(String eventName)
	{
		// The name is stored before the attach check, so it is recorded even with no computer and
		// can be read later.
		this.eName = eventName;
		if(this.eventAccess != null)
		{
			Object[] output = {this.eName, this.ioid};
			this.eventAccess.queueEvent("detector", output);
		}
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

}
