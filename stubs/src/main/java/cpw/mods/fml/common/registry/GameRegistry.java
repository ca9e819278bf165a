/*
 * Stand-in for FML's GameRegistry: keeps the registered blocks by name, tile classes by id and shaped recipes
 * where a caller can read them. Not the real class.
 */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

	public static Block registerBlock(Block block, String name)
	{
		blocks.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		tileEntities.put(id, tileClass);
	}

	/**
	 * params: the pattern rows, then pairs of a key character and its ItemStack.
	 */
	public static void addRecipe(ItemStack output, Object... params)
	{
		recipes.add(new ShapedRecipe(output, params));
	}

	public static void clear()
	{
		blocks.clear();
		tileEntities.clear();
		recipes.clear();
	}

	public static class ShapedRecipe
	{
		public final ItemStack output;
		public final List<String> pattern = new ArrayList<String>();
		public final Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();

		ShapedRecipe(ItemStack output, Object[] params)
		{
			this.output = output;
			int i = 0;
			while(params[i] instanceof String)
			{
				this.pattern.add((String)params[i++]);
			}
			for(; i + 1 < params.length; i += 2)
			{
				this.keys.put((Character)params[i], (ItemStack)params[i + 1]);
			}
		}
	}
}
