/*
 * A solid block whose EntityioTile is told the class name of entities that step on it. Placing it
 * notifies neighbors and then runs the inherited neighbor handler. The top face, side 1, gets its
 * own texture, and every other face shares field_149761_L.
 */
package com.fh996.fireperipherals.blocks;

import com.fh996.fireperipherals.tile_entities.EntityioTile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityDetector extends BlockContainer {

	/**
	 * Texture for side 1 only.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon top;

	protected EntityDetector() {
		super(Material.field_151576_e);
		func_149663_c("entitydetector");
		func_149711_c(0.5F);
		func_149647_a(CreativeTabs.field_78028_d);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new EntityioTile();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		top = iconRegister.func_94245_a("FirePeripherals:detector_top");
		field_149761_L = iconRegister.func_94245_a("FirePeripherals:detector_side");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		if (side == 1)
			return top;
		else
			return field_149761_L;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		super.func_149749_a(world, x, y, z, block, meta);
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack) {
		world.func_147459_d(x, y, z, FHBlocks.entitydetector);
		func_149695_a(world, x, y, z, FHBlocks.entitydetector);
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}

	/**
	 * Returns early when there is no tile at this position. The event name is the entity class's
	 * simple name, so a class named Foo gives Foo. Nothing is pushed when that name equals the
	 * tile's eName, so a name is sent only when it differs from that field.
	 */
	public void func_149724_b(World world, int x, int y, int z, Entity entity) {
		// onEntityWalking

		EntityioTile iotile = (EntityioTile) world.func_147438_o(x, y, z);
		if (iotile == null)
			return;
		String eventname = entity.getClass().getSimpleName();
		if (eventname.equals(iotile.eName))
			return;
		iotile.pushEvent(eventname);
	}

}
