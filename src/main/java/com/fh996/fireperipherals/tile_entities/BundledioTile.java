/*
 * Tile entity serving as a ComputerCraft peripheral of type "bio" that reads and drives a
 * 16-colour ProjectRed bundled signal, packed into an int mask where bit i stands for byte i of
 * the signal array. Input is fetched from ProjectRedAPI on the side given by func_145832_p(), the
 * only side canConnectBundled accepts, and output is the mask expanded back to bytes in
 * getBundledSignal. checkRedstoneChange turns a changed input into a "redstone" event for the
 * attached computer, and both masks travel through NBT and the update packet under the same keys.
 */
package com.fh996.fireperipherals.tile_entities;

import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;

import mrtjp.projectred.api.IBundledTile;
import mrtjp.projectred.api.ProjectRedAPI;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class BundledioTile extends TileEntity implements IPeripheral, IBundledTile
{
	/**
	 * A name's position here is the index callMethod switches on, so reordering changes which code
	 * a name runs.
	 */
	public static String[] methods = {
		"getBundledInput", "getBundledOutput", "setBundledOutput", 
		"testBundledInput", "testBundledOutput" };
	
	/**
	 * Input mask last stored by checkRedstoneChange or loaded data; script calls read the world
	 * afresh instead.
	 */
	public int input = 0;
	/**
	 * Colour mask set by scripts; only bits 0 to 15 reach the emitted signal.
	 */
	public int output = 0;
	/**
	 * Attached computer, or null when none; events are queued only while it is set.
	 */
	public IComputerAccess eventAccess = null;
	public String ioid = "";

	@Override
	public String getType() {
		return "bio";
	}

	@Override
	public String[] getMethodNames() {
		return methods;
	}
	
	/**
	 * The stored input only changes while a computer is attached, so a change made with none
	 * attached is reported on the first check after attach.
	 */
	public void checkRedstoneChange()
	{
		int newInput = this.getBundledInputFor();
		if(newInput != this.input)
		{
			if(this.eventAccess != null)
			{
				this.input = newInput;
				Object[] eventArgs = {this.input, this.ioid};
				eventAccess.queueEvent("redstone", eventArgs);
				this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			}
		}
	}

	@Override
	public Object[] callMethod(IComputerAccess computer, ILuaContext context,
			int method, Object[] arguments) throws LuaException,
			InterruptedException {
		// Any index outside 0 to 4 falls through to null, returning no values to Lua.
		switch(method)
		{
		case 0: //return bundled input
		{
			return this.getBundledInput();
		}
		case 1: //return bundled output
		{
			Object[] returnObj = {this.output};
			return returnObj;
		}
		case 2: //set output map then force the output block to refresh, on the main thread
		{
			// executeMainThreadTask waits for the task and returns its results, so the script gets
			// setBundledOutput's true or false.
			return context.executeMainThreadTask(() -> setBundledOutput(arguments));
		}
		case 3: //test bundled input area
		{
			return testBundledInput(arguments);
		}
		case 4: //test bundled output area
		{
			return testBundledOutput(arguments);
		}
		}
		
		return null;
	}
	
	/**
	 * Int form of getBundledInput: 0 instead of false when no reading is available, so
	 * checkRedstoneChange can compare it directly.
	 */
	private int getBundledInputFor()
	{
		if(!this.field_145850_b.field_72995_K)
		{
			byte[] input = ProjectRedAPI.transmissionAPI.getBundledInput(field_145850_b, field_145851_c, field_145848_d, field_145849_e, this.func_145832_p());
			if(input != null)
			{
				return getColorsFromArray(input);
			}
			return 0;
		}
		return 0;
	}
	
	/**
	 * Returns false rather than 0 when no reading is available, so a script can tell no data from
	 * all colours off.
	 */
	private Object[] getBundledInput()
	{
		if(!this.field_145850_b.field_72995_K)
		{
			byte[] input = ProjectRedAPI.transmissionAPI.getBundledInput(field_145850_b, field_145851_c, field_145848_d, field_145849_e, this.func_145832_p());
			if(input != null)
			{
				Object[] retObj = {getColorsFromArray(input)};
				return retObj;
			}
			else
			{
				Object[] falseObj = {false};
				return falseObj;
			}
		}
		else
		{
			Object[] falseObj = {false};
			return falseObj;
		}
	}
	
	/**
	 * Sums 2^i for each nonzero entry among the first 16, e.g. nonzero at 0 and 2 gives 1 + 4 = 5;
	 * the maximum is 65535, and an array shorter than 16 throws.
	 */
	private int getColorsFromArray(byte[] inputArray)
	{
		int colors = 0;
		int color = 1;
		for(int i = 0; i < 16; i++)
		{
			if(inputArray[i] != 0)
			{
				colors += color;
			}
			color = color * 2;
		}
		return colors;
	}

	/**
	 * Lua passes numbers as Double and intValue truncates, so 5.9 becomes 5; any argument count
	 * other than one returns false and leaves output unchanged.
	 */
	private Object[] setBundledOutput(Object[] arguments)
	{
		if(arguments.length == 1)
		{
			this.output = (((Double)arguments[0]).intValue());
			if(!this.field_145850_b.field_72995_K)
			{
				this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
				this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			}
			Object[] retObj = {true};
			return retObj;
		}
		else
		{
			Object[] retObj = {false};
			return retObj;
		}
	}
	
	private Object[] testBundledInput(Object[] arguments)
	{
		if(arguments.length == 1)
		{
			if(!this.field_145850_b.field_72995_K)
			{
				int color = (((Double)arguments[0]).intValue());
				byte[] input = ProjectRedAPI.transmissionAPI.getBundledInput(field_145850_b, field_145851_c, field_145848_d, field_145849_e, this.func_145832_p());
				// A null reading yields false; otherwise whether the argument shares a bit with
				// the fresh input, e.g. input 5 and argument 4 gives true, argument 2 gives false.
				Object[] retObj = {input != null ? this.testColors(getColorsFromArray(input), color) : false};
				return retObj;
			}
			else
			{
				Object[] retObj = {false};
				return retObj;
			}
		}
		else
		{
			Object[] retObj = {false};
			return retObj;
		}
	}
	
	/**
	 * colors comes from getColorsFromArray and stays within 0 to 65535, so the AND is never
	 * negative and > 0 means at least one shared bit.
	 */
	private boolean testColors(int colors, int color)
	{
		if((colors & color) > 0)
		{
			return true;
		}
		return false;
	}
	
	private Object[] testBundledOutput(Object[] arguments)//test if the bundled output is on with the provided color
	{
		if(arguments.length == 1)
		{
			// Uses the stored output rather than the world; a wrong argument count returns null
			// instead of the false testBundledInput gives.
			int color = (((Double)arguments[0]).intValue());
			int emits = this.output & color;
			Object[] retObj = {emits > 0};

			return retObj;
		}
		return null;
	}

	@Override
	public byte[] getBundledSignal(int dir) {
		return this.getOutputArray(dir);
	}
	
	/**
	 * dir is ignored; byte i is 255 when bit i of output is set, e.g. output 5 gives 255, 0, 255
	 * and thirteen zeros.
	 */
	private byte[] getOutputArray(int dir)
	{
		byte[] outputArray = new byte[16];
		int color = 1;
		for(int i = 0; i < outputArray.length; i++)
		{
			int emit = this.output & color;
			outputArray[i] = (emit > 0 ? (byte)255 : (byte)0);
			color = color * 2;
		}
		return outputArray;
	}

	@Override
	public boolean canAttachToSide(int side) {
		return true;
	}

	@Override
	public void attach(IComputerAccess computer) {
		this.eventAccess = computer;
		this.ioid = computer.getAttachmentName();
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void detach(IComputerAccess computer) {
		// Clearing output when the computer leaves stops the block emitting a signal no script
		// controls; the calls after it match those setBundledOutput makes.
		this.input = 0;
		this.output = 0;
		this.eventAccess = null;
		this.field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean equals(IPeripheral other) {
		if(other != null && other instanceof BundledioTile)
		{
			return other == this;
		}
		else
		{
			return false;
		}
	}

	/**
	 * The only bundled side is func_145832_p(), the same side input is read from.
	 */
	@Override
	public boolean canConnectBundled(int side) {
		if(this.func_145832_p() == side)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * The keys here must match func_145841_b, func_145844_m and onDataPacket, which write and read
	 * the same two values.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		this.input = nbt.func_74762_e("bundledRead");
		this.output = nbt.func_74762_e("bundledEmit");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) 
	{
		nbt.func_74768_a("bundledRead", this.input);
		nbt.func_74768_a("bundledEmit", this.output);
		super.func_145841_b(nbt);
	}
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound dataTag = new NBTTagCompound();
		dataTag.func_74768_a("bundledRead", this.input);
		dataTag.func_74768_a("bundledEmit", this.output);
		
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, dataTag);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		NBTTagCompound nbtData = pkt.func_148857_g();
		this.input = nbtData.func_74762_e("bundledRead");
		this.output = nbtData.func_74762_e("bundledEmit");
	}
}
