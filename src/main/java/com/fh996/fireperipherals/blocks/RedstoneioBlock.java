/*
 * A solid, directional redstone input and output block backed by a RedstoneioTile. Two instances
 * exist, one built with emits false and one with true; they differ in textures and creative tab,
 * and updateBlockState swaps one for the other. Metadata 0 to 5 names the front side, and 6 to 11
 * names the same side with an input present. Ticks and neighbor changes read the power of the
 * block in front into the tile. Output power comes from the tile's redemit and redemitstr, on the
 * face paired with the front.
 */
package com.fh996.fireperipherals.blocks;

import com.fh996.fireperipherals.tile_entities.RedstoneioTile;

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

public class RedstoneioBlock extends BlockContainer {

	/**
	 * Selects the on or off texture set in func_149651_a.
	 */
	private final boolean emits;
	private boolean redemit;
	@SideOnly(Side.CLIENT)
	private IIcon front;

	/**
	 * Only the variant built with is_emitting false is placed in a creative tab.
	 */
	protected RedstoneioBlock(boolean is_emitting) {
		super(Material.field_151576_e);
		this.emits = is_emitting;
		func_149663_c(is_emitting ? "redstoneioblock_on" : "redstoneioblock_off");
		func_149711_c(0.5F);
		if (!is_emitting)
			func_149647_a(CreativeTabs.field_78028_d);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new RedstoneioTile();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		front = iconRegister.func_94245_a("FirePeripherals" + (emits ? ":io_front_on" : ":io_front_off"));
		field_149761_L = iconRegister.func_94245_a("FirePeripherals" + (emits ? ":io_side_on" : ":io_side_off"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// metadata 0-5 is the front side, 6-11 the same with an input signal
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
		// Metadata 6 to 11 reuses the front of meta minus 6; for example, 8 shows the front on
		// side 2.
		case 6:
			switch (side) {
			case 0:
				return front;
			default:
				return field_149761_L;
			}
		case 7:
			switch (side) {
			case 1:
				return front;
			default:
				return field_149761_L;
			}
		case 8:
			switch (side) {
			case 2:
				return front;
			default:
				return field_149761_L;
			}
		case 9:
			switch (side) {
			case 3:
				return front;
			default:
				return field_149761_L;
			}
		case 10:
			switch (side) {
			case 4:
				return front;
			default:
				return field_149761_L;
			}
		case 11:
			switch (side) {
			case 5:
				return front;
			default:
				return field_149761_L;
			}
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
	 * Same rule as BundledioBlock.determineOrientation: a height test when the entity is within 2
	 * blocks horizontally, otherwise the yaw rounded to a quarter turn. For example, 180 gives
	 * floor(2.5) & 3 = 2, which maps to side 3.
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
	 * Stores the facing with flag 0, then runs the neighbor handler with the off block. That
	 * block's func_149744_f is true, so the input is read straight away.
	 */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack) {
		int face = determineOrientation(world, x, y, z, entity);
		world.func_72921_c(x, y, z, face, 0);
		func_149695_a(world, x, y, z, FHBlocks.redstoneioblock_off);
	}

	/**
	 * Metadata and tile are read before the swap. After func_147449_b puts in the other variant,
	 * the facing is written back with flag 2. The captured tile, if any, is revalidated with
	 * func_145829_t and set back at this position, so its state carries over to the new block.
	 */
	public static void updateBlockState(boolean active, World world, int x, int y, int z) {
		int direction = world.func_72805_g(x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (active)
			world.func_147449_b(x, y, z, FHBlocks.redstoneioblock_on);
		else
			world.func_147449_b(x, y, z, FHBlocks.redstoneioblock_off);

		world.func_72921_c(x, y, z, direction, 2);
		if (tile != null) {
			tile.func_145829_t();
			world.func_147455_a(x, y, z, tile);
		}
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}

	/**
	 * Runs only while field_72995_K is false. Unlike the neighbor handler, it updates the tile but
	 * never moves the metadata between the 0 to 5 and 6 to 11 ranges.
	 */
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			RedstoneioTile iotile = (RedstoneioTile) world.func_147438_o(x, y, z);
			if (iotile != null) {
				int pwrlvl;
				int meta = iotile.func_145832_p();
				// Each meta and meta plus 6 read the neighbor on the front side: 0 is y-1, 1 is
				// y+1, 2 is z-1, 3 is z+1, 4 is x-1 and 5 is x+1.
				switch (meta) {
				case 0:
					pwrlvl = getpowerlevel(world, x, y - 1, z);
					break;
				case 1:
					pwrlvl = getpowerlevel(world, x, y + 1, z);
					break;
				case 2:
					pwrlvl = getpowerlevel(world, x, y, z - 1);
					break;
				case 3:
					pwrlvl = getpowerlevel(world, x, y, z + 1);
					break;
				case 4:
					pwrlvl = getpowerlevel(world, x - 1, y, z);
					break;
				case 5:
					pwrlvl = getpowerlevel(world, x + 1, y, z);
					break;
				case 6:
					pwrlvl = getpowerlevel(world, x, y - 1, z);
					break;
				case 7:
					pwrlvl = getpowerlevel(world, x, y + 1, z);
					break;
				case 8:
					pwrlvl = getpowerlevel(world, x, y, z - 1);
					break;
				case 9:
					pwrlvl = getpowerlevel(world, x, y, z + 1);
					break;
				case 10:
					pwrlvl = getpowerlevel(world, x - 1, y, z);
					break;
				case 11:
					pwrlvl = getpowerlevel(world, x + 1, y, z);
					break;
				default: // Not pointed to anywhere;
					pwrlvl = 0;
					break;
				}
				int oldpwrlvl = iotile.getRedReadStrength();
				// A level of 0 clears the tile's input, 1 to 16 stores it, and any other value
				// leaves the tile as is; in every case where the level changed, the block is
				// marked for update.
				if (pwrlvl != oldpwrlvl) {
					if(pwrlvl == 0){
						iotile.setRedRead(false);
						iotile.setRedReadStrength(0);
					}else if(pwrlvl>0 && pwrlvl < 17){
						iotile.setRedRead(true);
						iotile.setRedReadStrength(pwrlvl);
					}
					world.func_147471_g(x, y, z);
				}

			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		// Reacts only when the changed block's func_149744_f returns true, and, unlike the tick,
		// has no field_72995_K check.
		if (block.func_149744_f()) {
			RedstoneioTile iotile = (RedstoneioTile) world.func_147438_o(x, y, z);
			if (iotile != null) {
				int pwrlvl;
				int meta = iotile.func_145832_p();
				switch (meta) {
				case 0:

					pwrlvl = getpowerlevel(world, x, y - 1, z);
					break;
				case 1:
					pwrlvl = getpowerlevel(world, x, y + 1, z);
					break;
				case 2:
					pwrlvl = getpowerlevel(world, x, y, z - 1);
					break;
				case 3:
					pwrlvl = getpowerlevel(world, x, y, z + 1);
					break;
				case 4:
					pwrlvl = getpowerlevel(world, x - 1, y, z);
					break;
				case 5:
					pwrlvl = getpowerlevel(world, x + 1, y, z);
					break;
				case 6:
					pwrlvl = getpowerlevel(world, x, y - 1, z);
					break;
				case 7:
					pwrlvl = getpowerlevel(world, x, y + 1, z);
					break;
				case 8:
					pwrlvl = getpowerlevel(world, x, y, z - 1);
					break;
				case 9:
					pwrlvl = getpowerlevel(world, x, y, z + 1);
					break;
				case 10:
					pwrlvl = getpowerlevel(world, x - 1, y, z);
					break;
				case 11:
					pwrlvl = getpowerlevel(world, x + 1, y, z);
					break;
				default:
					pwrlvl = 0;
					break;
				}
				int oldpwrlvl = iotile.getRedReadStrength();
				// Besides updating the tile, moves the metadata into or out of the input range.
				// For example, meta 2 with 7 power at z-1 stores 7 and becomes 8, and a later 0
				// sets it back to 2; the front side stays the same.
				if (pwrlvl != oldpwrlvl) {
					if(pwrlvl == 0){
						iotile.setRedRead(false);
						iotile.setRedReadStrength(0);
						if(meta > 5 && meta < 12)
							world.func_72921_c(x, y, z, meta-6, 0);
					}else if(pwrlvl>0 && pwrlvl < 17){
						iotile.setRedRead(true);
						iotile.setRedReadStrength(pwrlvl);
						if(meta >= 0 && meta < 6)
							world.func_72921_c(x, y, z, meta+6, 0);
					}
					world.func_147471_g(x, y, z);
				}
			}

		}
	}

	/**
	 * Returns the highest func_72878_l value over sides 0 to 5 at the given position, so the
	 * result is 0 when no side reports power. For example, 0, 3, 0, 15, 0, 0 gives max01 3, max23
	 * 15, max45 0 and a result of 15.
	 */
	public int getpowerlevel(World world, int x, int y, int z) {
		int power0 = world.func_72878_l(x, y, z, 0);
		int power1 = world.func_72878_l(x, y, z, 1);
		int power2 = world.func_72878_l(x, y, z, 2);
		int power3 = world.func_72878_l(x, y, z, 3);
		int power4 = world.func_72878_l(x, y, z, 4);
		int power5 = world.func_72878_l(x, y, z, 5);
		int max01 = (power0 > power1 ? power0 : power1);
		int max23 = (power2 > power3 ? power2 : power3);
		int max45 = (power4 > power5 ? power4 : power5);
		int max0123 = (max01 > max23 ? max01 : max23);
		return (max0123 > max45 ? max0123 : max45);
	}

	@Override
	public boolean func_149744_f() {
		// canProvidePower
		return true;
	}

	// strong power is the same as weak power
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int face) {
		return func_149709_b(world, x, y, z, face);
	}

	// emits only toward the block in front
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int face) {
		RedstoneioTile iotile = (RedstoneioTile) world.func_147438_o(x, y, z);
		if (iotile == null)
			return 0;
		int meta = iotile.func_145832_p();
		boolean redon = iotile.redemit;
		int redstr = iotile.redemitstr;
		// Emission needs either redemit or a positive redemitstr, but the value returned is always
		// redemitstr, so redemit with a strength of 0 still gives 0.
		if (redon || redstr > 0) {
			// Each front side pairs with its opposite face: 0 with 1, 2 with 3 and 4 with 5. For
			// example, meta 8 returns the strength only for face 3.
			if (((meta == 0) || (meta == 6)) && face == 1)
				return redstr;
			if (((meta == 1) || (meta == 7)) && face == 0)
				return redstr;
			if (((meta == 2) || (meta == 8)) && face == 3)
				return redstr;
			if (((meta == 3) || (meta == 9)) && face == 2)
				return redstr;
			if (((meta == 4) || (meta == 10)) && face == 5)
				return redstr;
			if (((meta == 5) || (meta == 11)) && face == 4)
				return redstr;
		}
		return 0;

	}

}
