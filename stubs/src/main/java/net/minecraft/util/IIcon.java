/*
 * Stand-in for Minecraft 1.7.10's IIcon. Not the real interface.
 */
package net.minecraft.util;

public interface IIcon
{
}
