/*
 * Copies each tile's fields into a fresh tile two ways, through an NBT compound and through the
 * description packet, and checks that both copies keep every value set, all chosen away from the
 * defaults so a dropped field shows.
 */
package com.fh996.fireperipherals;

import static org.junit.Assert.assertEquals;

import com.fh996.fireperipherals.tile_entities.BundledioTile;
import com.fh996.fireperipherals.tile_entities.RedstoneioTile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

/**
 * The state kept through writeToNBT/readFromNBT and through the description packet with onDataPacket.
 */
public class SaveSyncTest
{
	@Test
	public void redstoneioStateSurvivesSaveAndSync()
	{
		RedstoneioTile tile = new RedstoneioTile();
		tile.redemit = true;
		tile.redemitstr = 11;
		tile.redread = true;
		tile.redreadstr = 4;
		for(RedstoneioTile copy : new RedstoneioTile[] {saved(tile, new RedstoneioTile()), synced(tile, new RedstoneioTile())})
		{
			assertEquals(true, copy.redemit);
			assertEquals(11, copy.redemitstr);
			assertEquals(true, copy.redread);
			assertEquals(4, copy.redreadstr);
		}
	}

	@Test
	public void bundledioStateSurvivesSaveAndSync()
	{
		BundledioTile tile = new BundledioTile();
		tile.input = 6;
		// 40000 fits in 16 bits but exceeds a signed short's 32767.
		tile.output = 40000;
		for(BundledioTile copy : new BundledioTile[] {saved(tile, new BundledioTile()), synced(tile, new BundledioTile())})
		{
			assertEquals(6, copy.input);
			assertEquals(40000, copy.output);
		}
	}

	private static <T extends TileEntity> T saved(TileEntity tile, T copy)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// func_145841_b writes the tile into the compound and func_145839_a reads it into the
		// copy.
		tile.func_145841_b(nbt);
		copy.func_145839_a(nbt);
		return copy;
	}

	private static <T extends TileEntity> T synced(TileEntity tile, T copy)
	{
		// func_145844_m builds the description packet; the connection is passed as null, so only
		// the packet's contents reach the copy.
		copy.onDataPacket(null, (S35PacketUpdateTileEntity)tile.func_145844_m());
		return copy;
	}
}
