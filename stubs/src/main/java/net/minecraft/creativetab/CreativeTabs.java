/*
 * Stand-in for Minecraft 1.7.10's CreativeTabs: only the redstone tab. Not the real class.
 */
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78028_d = new CreativeTabs();
}
