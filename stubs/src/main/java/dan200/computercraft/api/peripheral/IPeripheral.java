/*
 * Stand-in for ComputerCraft's IPeripheral. Not the real interface.
 */
package dan200.computercraft.api.peripheral;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;

public interface IPeripheral
{
	String getType();
	String[] getMethodNames();
	Object[] callMethod(IComputerAccess computer, ILuaContext context, int method, Object[] arguments)
			throws LuaException, InterruptedException;
	boolean canAttachToSide(int side);
	void attach(IComputerAccess computer);
	void detach(IComputerAccess computer);
	boolean equals(IPeripheral other);
}
