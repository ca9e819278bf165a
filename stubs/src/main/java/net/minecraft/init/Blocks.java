/*
 * Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks FirePeripherals' recipes use. Not the real class.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
	public static final Block field_150451_bX = new Block(Material.field_151576_e).func_149663_c("blockRedstone");
	public static final Block field_150429_aA = new Block(Material.field_151576_e).func_149663_c("notGate");
	public static final Block field_150456_au = new Block(Material.field_151576_e).func_149663_c("pressurePlateStone");
}
