/*
 * Stand-in for Minecraft 1.7.10's ItemStack: a stack of one block. Not the real class.
 */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
	public final Block block;

	public ItemStack(Block block)
	{
		this.block = block;
	}
}
