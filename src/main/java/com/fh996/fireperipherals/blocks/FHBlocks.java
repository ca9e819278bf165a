/*
 * Creates and registers each of the mod's blocks, and gives it a crafting recipe, only when its
 * BlocksInfo flag is true at the moment init runs. The static fields stay null for any block that
 * is disabled. The block classes read these fields during placement and state changes, so init has
 * to run before those blocks are used. Each recipe is a ring of eight stone around one centre
 * item.
 */
package com.fh996.fireperipherals.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class FHBlocks {

	public static Block redstoneioblock_off;
	public static Block redstoneioblock_on;
	public static Block bundledioblock;
	public static Block entitydetector;

	public static void init() {
		if (BlocksInfo.REDSTONEIOBLOCK_ENABLED) {
			// Both variants are registered because RedstoneioBlock.updateBlockState swaps between
			// them; the recipe below yields only the off one.
			redstoneioblock_off = new RedstoneioBlock(false);
			redstoneioblock_on = new RedstoneioBlock(true);
			GameRegistry.registerBlock(redstoneioblock_off, redstoneioblock_off.func_149739_a());
			GameRegistry.registerBlock(redstoneioblock_on, redstoneioblock_on.func_149739_a());

			ItemStack redioblock = new ItemStack(redstoneioblock_off);
			ItemStack stone = new ItemStack(Blocks.field_150348_b);
			ItemStack rsblock = new ItemStack(Blocks.field_150451_bX);
			Object[] recipe = new Object[] { "SSS", "SRS", "SSS", 'S', stone, 'R', rsblock };
			GameRegistry.addRecipe(redioblock, recipe);
		}
		if (BlocksInfo.BUNDLEDIOBLOCK_ENABLED) {
			bundledioblock = new BundledioBlock();
			GameRegistry.registerBlock(bundledioblock, bundledioblock.func_149739_a());
			
			ItemStack bundioblock = new ItemStack(bundledioblock);
			ItemStack stone = new ItemStack(Blocks.field_150348_b);
			ItemStack rstorch = new ItemStack(Blocks.field_150429_aA);
			Object[] recipe = new Object[] { "SSS", "SRS", "SSS", 'S', stone, 'R', rstorch };
			GameRegistry.addRecipe(bundioblock, recipe);
		}
		if (BlocksInfo.ENTITYDETECTOR_ENABLED) {
			entitydetector = new EntityDetector();
			GameRegistry.registerBlock(entitydetector, entitydetector.func_149739_a());

			ItemStack entityblock = new ItemStack(entitydetector);
			ItemStack stone = new ItemStack(Blocks.field_150348_b);
			ItemStack spplate = new ItemStack(Blocks.field_150456_au);
			Object[] recipe = new Object[] { "SSS", "SRS", "SSS", 'S', stone, 'R', spplate };
			GameRegistry.addRecipe(entityblock, recipe);
		}
	}
}
