/*
 * Stand-in for ComputerCraft's ILuaContext: only the call that runs a task on the main (server) thread.
 * Not the real interface.
 */
package dan200.computercraft.api.lua;

public interface ILuaContext
{
	/**
	 * Runs the task on the main thread and waits for its result; the task's LuaException is thrown here.
	 */
	Object[] executeMainThreadTask(ILuaTask task) throws LuaException, InterruptedException;
}
