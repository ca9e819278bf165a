/*
 * Stand-in for ComputerCraft's ILuaContext, only passed through. Not the real interface.
 */
package dan200.computercraft.api.lua;

public interface ILuaContext
{
}
