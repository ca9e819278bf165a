/*
 * Stand-in for Forge's config Property: one boolean value with its default. Not the real class.
 */
package net.minecraftforge.common.config;

public class Property
{
	final String value;
	boolean defaultValue;

	Property(String value)
	{
		this.value = value;
	}

	public boolean getBoolean(boolean fallback)
	{
		if("true".equalsIgnoreCase(this.value) || "false".equalsIgnoreCase(this.value))
		{
			return Boolean.parseBoolean(this.value);
		}
		return fallback;
	}

	public boolean getBoolean()
	{
		return getBoolean(this.defaultValue);
	}
}
