/*
 * Stand-in for a ComputerCraft computer: attaches to the peripheral at a position through the registered
 * providers, calls its methods by name with Lua-style arguments (numbers as Double) and records every queued
 * event as {name, arguments...}. Not the real computer.
 */
package dan200.computercraft.api;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.World;

public class Computer implements IComputerAccess
{
	public final List<Object[]> events = new ArrayList<Object[]>();
	private final String attachmentName;
	private IPeripheral peripheral;

	public Computer(String attachmentName)
	{
		this.attachmentName = attachmentName;
	}

	@Override
	public String getAttachmentName()
	{
		return this.attachmentName;
	}

	@Override
	public void queueEvent(String event, Object[] arguments)
	{
		Object[] entry = new Object[arguments.length + 1];
		entry[0] = event;
		System.arraycopy(arguments, 0, entry, 1, arguments.length);
		this.events.add(entry);
	}

	/**
	 * Attaches on the given side of the peripheral at x, y, z; false where there is none or it refuses
	 * that side.
	 */
	public boolean attach(World world, int x, int y, int z, int side)
	{
		IPeripheral found = ComputerCraftAPI.getPeripheralAt(world, x, y, z, side);
		if(found == null || !found.canAttachToSide(side))
		{
			return false;
		}
		this.peripheral = found;
		found.attach(this);
		return true;
	}

	public Object[] call(String method, Object... arguments) throws LuaException, InterruptedException
	{
		int index = Arrays.asList(this.peripheral.getMethodNames()).indexOf(method);
		if(index < 0)
		{
			throw new LuaException("No such method " + method);
		}
		return this.peripheral.callMethod(this, new ILuaContext() {}, index, arguments);
	}

	public void detach()
	{
		this.peripheral.detach(this);
		this.peripheral = null;
	}
}
