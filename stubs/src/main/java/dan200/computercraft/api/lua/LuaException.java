/*
 * Stand-in for ComputerCraft's LuaException: the error a Lua caller sees. Not the real class.
 */
package dan200.computercraft.api.lua;

public class LuaException extends Exception
{
	public LuaException(String message)
	{
		super(message);
	}
}
