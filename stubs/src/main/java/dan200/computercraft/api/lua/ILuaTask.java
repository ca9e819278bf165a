/*
 * Stand-in for ComputerCraft's ILuaTask, work a peripheral hands to the main thread. Not the real interface.
 */
package dan200.computercraft.api.lua;

public interface ILuaTask
{
	Object[] execute() throws LuaException;
}
