/*
 * Checks loading across both sides: which proxy each side gets, what is registered and in what
 * order, that a config file with one switch per peripheral is written and honoured, and the shape
 * of the crafting recipes. Each Host.load clears the registries first, so every count below
 * belongs to the latest load only.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fh996.fireperipherals.blocks.FHBlocks;
import com.fh996.fireperipherals.proxy.ClientProxy;
import com.fh996.fireperipherals.proxy.CommonProxy;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.ComputerCraftAPI;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadingTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadsOnBothSidesWithTheirProxy() throws Exception
	{
		Host.load(Side.SERVER, folder.newFolder());
		// A server load gets CommonProxy and leaves the texture map null, since icons are only
		// registered on a client load.
		assertSame(CommonProxy.class, FirePeripherals.proxy.getClass());
		// Four blocks, both redstone states first, but only three tiles, recipes and providers.
		assertEquals(Arrays.asList("tile.redstoneioblock_off", "tile.redstoneioblock_on", "tile.bundledioblock", "tile.entitydetector"),
				Arrays.asList(GameRegistry.blocks.keySet().toArray()));
		assertEquals(Arrays.asList("RedstoneioTile", "BundledioTile", "EntityioTile"), Arrays.asList(GameRegistry.tileEntities.keySet().toArray()));
		assertEquals(3, GameRegistry.recipes.size());
		assertEquals(3, ComputerCraftAPI.providers.size());
		assertNull(Loader.textureMap);

		Host.load(Side.CLIENT, folder.newFolder());
		assertSame(ClientProxy.class, FirePeripherals.proxy.getClass());
		assertEquals(4, GameRegistry.blocks.size());
		// Eight icons, the eight names PlacementTest looks up: front and side for each redstone
		// state and the bundled block, top and side for the detector.
		assertEquals(8, Loader.textureMap.icons.size());
	}

	@Test
	public void configFileIsWrittenAndItsSwitchesLeavePeripheralsOut() throws Exception
	{
		File dir = folder.newFolder();
		Host.load(Side.SERVER, dir);
		File cfg = new File(dir, "FirePeripherals.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		// The first load writes an "enabled peripherals" category with each of the three switches
		// set to true.
		assertTrue(text, text.contains("\"enabled peripherals\" {"));
		for(String key : new String[] {"RedstoneioBlock", "BundledioBlock", "EntityDetector"})
		{
			assertTrue(text, text.contains("B:" + key + "=true"));
		}

		// Setting RedstoneioBlock to false drops both redstone blocks and its tile, recipe and
		// provider on the next load, leaving two of each, and the file keeps the false instead of
		// being rewritten to true.
		Files.write(cfg.toPath(), text.replace("B:RedstoneioBlock=true", "B:RedstoneioBlock=false").getBytes(StandardCharsets.UTF_8));
		Host.load(Side.SERVER, dir);
		assertEquals(Arrays.asList("tile.bundledioblock", "tile.entitydetector"), Arrays.asList(GameRegistry.blocks.keySet().toArray()));
		assertEquals(Arrays.asList("BundledioTile", "EntityioTile"), Arrays.asList(GameRegistry.tileEntities.keySet().toArray()));
		assertEquals(2, GameRegistry.recipes.size());
		assertEquals(2, ComputerCraftAPI.providers.size());
		assertFalse(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8).contains("B:RedstoneioBlock=true"));
	}

	@Test
	public void recipesRingEightStoneAroundTheCentreItem() throws Exception
	{
		Host.load(Side.SERVER, folder.newFolder());
		// Rows follow registration order: a peripheral block, then the block expected under key R.
		Block[][] expected = {
			{FHBlocks.redstoneioblock_off, Blocks.field_150451_bX},
			{FHBlocks.bundledioblock, Blocks.field_150429_aA},
			{FHBlocks.entitydetector, Blocks.field_150456_au}};
		for(int i = 0; i < expected.length; i++)
		{
			GameRegistry.ShapedRecipe recipe = GameRegistry.recipes.get(i);
			assertSame(expected[i][0], recipe.output.block);
			// Pattern SSS/SRS/SSS puts R in the centre and S in the other eight slots, so each
			// recipe takes eight of S and one of R.
			assertEquals(Arrays.asList("SSS", "SRS", "SSS"), recipe.pattern);
			assertSame(Blocks.field_150348_b, recipe.keys.get('S').block);
			assertSame(expected[i][1], recipe.keys.get('R').block);
		}
	}
}
