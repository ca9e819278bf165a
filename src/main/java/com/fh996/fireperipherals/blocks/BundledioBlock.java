/*
 * A solid block that can face any of six directions and passes its redstone checks to its
 * BundledioTile. When the block is placed, the facing is worked out from the placer's position and
 * yaw and stored as metadata 0 to 5. That metadata also picks which side shows the front texture.
 * Placement, scheduled ticks and neighbor changes all end in the tile's checkRedstoneChange, and
 * this happens only while the world's field_72995_K is false.
 */
package com.fh996.fireperipherals.blocks;

import com.fh996.fireperipherals.tile_entities.BundledioTile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BundledioBlock extends BlockContainer {
	/**
	 * Texture for the face named by the metadata; field_149761_L holds the texture for every other
	 * face.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon front;

	protected BundledioBlock() {
		super(Material.field_151576_e);
		func_149663_c("bundledioblock");
		func_149711_c(0.5F);
		func_149647_a(CreativeTabs.field_78028_d);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new BundledioTile();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		front = iconRegister.func_94245_a("FirePeripherals:bundled_front");
		field_149761_L = iconRegister.func_94245_a("FirePeripherals:bundled_side");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// the metadata is the side the front faces
		switch (meta) {
		case 0:
			switch (side) {
			case 0:
				return front;
			default:
				return field_149761_L;
			}
		case 1:
			switch (side) {
			case 1:
				return front;
			default:
				return field_149761_L;
			}
		case 2:
			switch (side) {
			case 2:
				return front;
			default:
				return field_149761_L;
			}
		case 3:
			switch (side) {
			case 3:
				return front;
			default:
				return field_149761_L;
			}
		case 4:
			switch (side) {
			case 4:
				return front;
			default:
				return field_149761_L;
			}
		case 5:
			switch (side) {
			case 5:
				return front;
			default:
				return field_149761_L;
			}
		// Metadata outside 0 to 5 shows the side texture on all six faces.
		default:
			return field_149761_L;
		}

	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		super.func_149749_a(world, x, y, z, block, meta);
	}

	/**
	 * Returns a side index from 0 to 5. If the entity's field_70165_t and field_70161_v are each
	 * within 2 of the block's x and z, a height test runs first: it returns 1 when the computed
	 * eye height is more than 2 above y, and 0 when y is above it. Otherwise field_70177_z is
	 * rounded to a quarter turn. For example, 90 gives floor(1.5) & 3 = 1, which maps to 5. The
	 * values 0, 2 and 3 map to 2, 3 and 4.
	 */
	public static int determineOrientation(World world, int x, int y, int z, EntityLivingBase player) {
		if (MathHelper.func_76135_e((float) player.field_70165_t - x) < 2.0F
				&& MathHelper.func_76135_e((float) player.field_70161_v - z) < 2.0F) {
			double eyeY = player.field_70163_u + 1.82 - player.field_70129_M;
			if (eyeY - y > 2.0)
				return 1;
			if (y - eyeY > 0.0)
				return 0;
		}
		int facing = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
		return facing == 0 ? 2 : (facing == 1 ? 5 : (facing == 2 ? 3 : (facing == 3 ? 4 : 0)));
	}

	/**
	 * Writes the facing as metadata with flag 0, then runs this block's own neighbor handler so
	 * the tile checks its inputs straight away.
	 */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack) {
		int face = determineOrientation(world, x, y, z, entity);
		world.func_72921_c(x, y, z, face, 0);
		func_149695_a(world, x, y, z, FHBlocks.bundledioblock);
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}

	@Override
	public boolean func_149744_f() {
		// canProvidePower
		return true;
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			BundledioTile iotile = (BundledioTile) world.func_147438_o(x, y, z);
			if (iotile != null) {
				iotile.checkRedstoneChange();
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		if (!world.field_72995_K) {
			BundledioTile iotile = (BundledioTile) world.func_147438_o(x, y, z);
			if (iotile != null) {
				iotile.checkRedstoneChange();
			}
		}
	}
}
