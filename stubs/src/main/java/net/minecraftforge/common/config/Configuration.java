/*
 * Stand-in for Forge's Configuration: a real config file in Forge's text form, boolean properties only, e.g.
 *     "enabled peripherals" {
 *         B:RedstoneioBlock=true
 *     }
 * Not the real class.
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	/**
	 * Reads nothing yet, unlike Forge, whose constructor already loads the file; here the caller
	 * must call load().
	 */
	public Configuration(File file)
	{
		this.file = file;
	}

	public File getConfigFile()
	{
		return this.file;
	}

	public void load()
	{
		// A missing file is left uncreated here; Forge's load creates it and its parent folders.
		if(!this.file.exists())
		{
			return;
		}
		try
		{
			String category = null;
			for(String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if(line.endsWith("{"))
				{
					category = unquote(line.substring(0, line.length() - 1).trim());
				}
				else if(line.equals("}"))
				{
					category = null;
				}
				else if(category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0)
				{
					int eq = line.indexOf('=');
					category(category).put(unquote(line.substring(2, eq).trim()), new Property(line.substring(eq + 1).trim()));
				}
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException("Cannot read " + this.file, e);
		}
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		Property prop = category(category).get(key);
		if(prop == null)
		{
			prop = new Property(String.valueOf(defaultValue));
			category(category).put(key, prop);
		}
		prop.defaultValue = defaultValue;
		return prop;
	}

	public void save()
	{
		StringBuilder out = new StringBuilder();
		for(Map.Entry<String, Map<String, Property>> category : this.categories.entrySet())
		{
			out.append(quote(category.getKey())).append(" {\n");
			for(Map.Entry<String, Property> prop : category.getValue().entrySet())
			{
				out.append("    B:").append(quote(prop.getKey())).append('=').append(prop.getValue().value).append('\n');
			}
			out.append("}\n\n");
		}
		try
		{
			if(this.file.getParentFile() != null)
			{
				this.file.getParentFile().mkdirs();
			}
			Files.write(this.file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			throw new RuntimeException("Cannot write " + this.file, e);
		}
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> category = this.categories.get(name);
		if(category == null)
		{
			category = new LinkedHashMap<String, Property>();
			this.categories.put(name, category);
		}
		return category;
	}

	private static String quote(String name)
	{
		return name.contains(" ") ? "\"" + name + "\"" : name;
	}

	private static String unquote(String name)
	{
		return name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
	}
}
