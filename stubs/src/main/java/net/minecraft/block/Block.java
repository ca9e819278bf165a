/*
 * Stand-in for Minecraft 1.7.10's Block: only the members FirePeripherals calls or overrides, under their SRG
 * names. Not the real class.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
	protected IIcon field_149761_L;
	protected final Material material;
	private String unlocalizedName;
	private float hardness;
	private CreativeTabs creativeTab;

	public Block(Material material)
	{
		this.material = material;
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149711_c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + this.unlocalizedName;
	}

	/**
	 * Empty here, so field_149761_L stays null unless a subclass sets it; vanilla Minecraft
	 * registers the block's texture name here and stores the icon in that field.
	 */
	public void func_149651_a(IIconRegister iconRegister)
	{
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	public void func_149726_b(World world, int x, int y, int z)
	{
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack)
	{
	}

	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
	}

	public boolean func_149744_f()
	{
		return false;
	}

	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
	}

	/**
	 * Always false here; Forge answers true for a full, normal solid block.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
	{
		return false;
	}
}
