/*
 * Peripheral of type "rio" for plain redstone, holding a read flag and strength set from outside
 * and an emit flag and strength set by scripts. setOutput runs setRedEmit and setRedEmitStrength
 * on the main thread; each updates its field and calls world methods at the tile, and setRedEmit
 * also passes the flag to RedstoneioBlock.updateBlockState. Incoming signal is recorded through
 * setRedRead then setRedReadStrength, the latter queuing a "redstone" event. All four values go
 * through NBT and the update packet under the same keys.
 */
package com.fh996.fireperipherals.tile_entities;

import com.fh996.fireperipherals.blocks.RedstoneioBlock;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class RedstoneioTile extends TileEntity implements IPeripheral
{
	/**
	 * Position is the callMethod index: 0 getInput, 1 getAnalogInput, 2 setOutput.
	 */
	public static String[] methods = {
		"getInput", "getAnalogInput", "setOutput" };
	
	public boolean redread = false;
	public boolean redemit = false;
	/**
	 * Incoming strength, 0 until setRedReadStrength or loaded data sets it.
	 */
	public int redreadstr;
	/**
	 * Emit strength; setOutput only stores 0 to 15, and detach resets it to 0.
	 */
	public int redemitstr;
	/**
	 * Attached computer or null; events are queued only while it is set.
	 */
	public IComputerAccess eventAccess = null;
	public String ioid = "";
	
	public String getType()
	{
		return "rio";
	}
	
	public String[] getMethodNames()
	{
		return methods;
	}
	
	public Object[] callMethod(IComputerAccess computer, ILuaContext context,
			int method, Object[] args) throws LuaException, InterruptedException
	{
		// Index 3 or higher returns null, giving Lua no values.
		switch(method)
		{
		case 0: //return redread
		{
			// Returns the stored flag, not a fresh world reading.
			Object[] output = {this.redread};
			return output;
		}
		case 1: //return redreadstr
		{
			Object[] output = {this.redreadstr};
			return output;
		}
		case 2: //set the output
		{
			// Only the first argument is checked; extra ones are ignored.
			int alength = args.length;
			if(alength > 0 && args[0] instanceof Double)
			{
				// intValue truncates toward zero, so 7.8 becomes 7 and -0.5 becomes 0, which turns
				// the output off.
				int strength = ((Double)args[0]).intValue();
				// The flag is set before the strength, so both neighbour updates run and the last
				// one already sees the new strength. Calls come on the computer thread, so the world is
				// changed in a task on the main thread.
				if(strength == 0)
				{
					context.executeMainThreadTask(() ->
					{
						this.setRedEmit(false);
						this.setRedEmitStrength(strength);
						return null;
					});
					// The task's null result is dropped; the script gets true.
					Object[] output = {true};
					return output;
				}
				else if(strength > 0 && strength < 16)
				{
					context.executeMainThreadTask(() ->
					{
						this.setRedEmit(true);
						this.setRedEmitStrength(strength);
						return null;
					});
					Object[] output = {true};
					return output;
				}
				else
				{
					// Numbers outside 0 to 15, such as 16 or -3, return false and change nothing,
					// while a non-number argument raises an error below.
					Object[] output = {false};
					return output;
				}
			}
			else if(alength > 0 && args[0] instanceof Boolean)
			{
				boolean input = ((Boolean)args[0]).booleanValue();
				context.executeMainThreadTask(() ->
				{
					this.setRedEmit(input);
					// true maps to strength 15 and false to 0, giving the same state as
					// setOutput(15) or setOutput(0).
					if(input) this.setRedEmitStrength(15);
					else this.setRedEmitStrength(0);
					return null;
				});
				Object[] output = {true};
				return output;
			}
			else
			{
				// Reached with no arguments or a first argument that is neither number nor
				// boolean.
				throw new LuaException("Incorrect arguments! Enter a boolean or an integer 0-15.");
			}
		}
		}
		return null;
	}
	
	public boolean canAttachToSide(int side)
	{
		return true;
	}
	
	public void attach(IComputerAccess computer)
	{
		this.eventAccess = computer;
		this.ioid = computer.getAttachmentName();
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	/**
	 * Resets the emitted state and drops the computer so nothing keeps emitting unattended; read
	 * values are kept.
	 */
	public void detach(IComputerAccess computer)
	{
		this.redemit = false;
		this.redemitstr = 0;
		this.eventAccess = null;
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public boolean equals(IPeripheral other)
	{
		if(other != null && other instanceof RedstoneioTile)
		{
			return other == this;
		}
		else
		{
			return false;
		}
	}	
	
	/**
	 * Returning false means the tile gets no per-tick update calls, so its state only changes
	 * through these methods.
	 */
	public boolean canUpdate()
	{
		return false;
	}
	
	/**
	 * Stores the flag, hands it to RedstoneioBlock.updateBlockState, then makes the same two world
	 * calls as setRedEmitStrength.
	 */
	public void setRedEmit(boolean emit)
	{
		this.redemit = emit;
		RedstoneioBlock.updateBlockState(emit, this.field_145850_b, field_145851_c, field_145848_d, field_145849_e);
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	/**
	 * Passes the read flag to the same block helper as setRedEmit; it queues no event, leaving
	 * that to setRedReadStrength.
	 */
	public void setRedRead(boolean read)
	{
		this.redread = read;
		RedstoneioBlock.updateBlockState(read, this.field_145850_b, field_145851_c, field_145848_d, field_145849_e);
	}
	
	public void setRedEmitStrength(int strength)
	{
		this.redemitstr = strength;
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	//for when the strength comes on redstone so we can return it on a redstone event.
	public void setRedReadStrength(int strength)
	{
		this.redreadstr = strength;
		if(this.eventAccess != null)
		{
			// The event sends the current redread with the new strength, so setRedRead must run
			// first for the pair to match; the world call below runs even with no computer.
			Object[] output = {this.redread, this.redreadstr, this.ioid};
			this.eventAccess.queueEvent("redstone", output);
		}
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public boolean getRedEmit()
	{
		return this.redemit;
	}
	
	public boolean getRedRead()
	{
		return this.redread;
	}
	
	public int getRedEmitStrength()
	{
		return this.redemitstr;
	}
	
	public int getRedReadStrength()
	{
		return this.redreadstr;
	}
	
	/**
	 * Keys must match func_145841_b, func_145844_m and onDataPacket, which write and read the same
	 * four values.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		this.redemit = nbt.func_74767_n("redstoneEmit");
		this.redread = nbt.func_74767_n("redstoneRead");
		this.redemitstr = nbt.func_74762_e("redstoneEmitStrength");
		this.redreadstr = nbt.func_74762_e("redstoneReadStrength");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) 
	{
		nbt.func_74757_a("redstoneEmit", this.redemit);
		nbt.func_74757_a("redstoneRead", this.redread);
		nbt.func_74768_a("redstoneEmitStrength", this.redemitstr);
		nbt.func_74768_a("redstoneReadStrength", this.redreadstr);
		super.func_145841_b(nbt);
	}
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound dataTag = new NBTTagCompound();
		dataTag.func_74757_a("redstoneEmit", this.redemit);
		dataTag.func_74757_a("redstoneRead", this.redread);
		dataTag.func_74768_a("redstoneEmitStrength", this.redemitstr);
		dataTag.func_74768_a("redstoneReadStrength", this.redreadstr);
		
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, dataTag);
	}
	
	/**
	 * Replaces all four fields from the tag built by func_145844_m.
	 */
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		NBTTagCompound nbtData = pkt.func_148857_g();
		this.redemit = nbtData.func_74767_n("redstoneEmit");
		this.redread = nbtData.func_74767_n("redstoneRead");
		this.redemitstr = nbtData.func_74762_e("redstoneEmitStrength");
		this.redreadstr = nbtData.func_74762_e("redstoneReadStrength");
	}
	
}
