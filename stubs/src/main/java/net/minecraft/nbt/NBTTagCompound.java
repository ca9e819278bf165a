/*
 * Stand-in for Minecraft 1.7.10's NBTTagCompound: named ints and booleans; a missing key reads 0 / false.
 * Not the real class.
 */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74768_a(String key, int value)
	{
		this.tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = this.tags.get(key);
		return value instanceof Integer ? (Integer)value : 0;
	}

	public void func_74757_a(String key, boolean value)
	{
		this.tags.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(this.tags.get(key));
	}
}
