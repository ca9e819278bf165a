/*
 * Stand-in for Minecraft 1.7.10's tile update packet: a position, an action and the tile's NBT. Not the real
 * class.
 */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	public final int x;
	public final int y;
	public final int z;
	public final int action;
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g()
	{
		return this.nbt;
	}
}
