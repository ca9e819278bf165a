/*
 * Reads three on/off flags from the mod's Forge configuration file into BlocksInfo's static
 * fields, one per peripheral block; the proxies gate all registration on them.
 */
package com.fh996.fireperipherals.config;

import com.fh996.fireperipherals.blocks.BlocksInfo;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler 
{
	public static void init(File file)
	{
		Configuration config = new Configuration(file);
		config.load();
		if(config.getConfigFile() == null)
		{
			BlocksInfo.REDSTONEIOBLOCK_ENABLED = config.get("enabled peripherals","RedstoneioBlock",true).getBoolean(true);
			BlocksInfo.BUNDLEDIOBLOCK_ENABLED = config.get("enabled peripherals", "BundledioBlock", true).getBoolean(true);
			BlocksInfo.ENTITYDETECTOR_ENABLED = config.get("enabled peripherals", "EntityDetector", true).getBoolean(true);
		}
		// Configuration.get creates a missing key with the default true, so a fresh file enables
		// every peripheral.
		BlocksInfo.REDSTONEIOBLOCK_ENABLED = config.get("enabled peripherals","RedstoneioBlock",true).getBoolean();
		BlocksInfo.BUNDLEDIOBLOCK_ENABLED = config.get("enabled peripherals", "BundledioBlock", true).getBoolean();
		BlocksInfo.ENTITYDETECTOR_ENABLED = config.get("enabled peripherals", "EntityDetector", true).getBoolean();
		// Saving writes any keys created above back to disk, so the file lists every flag after
		// the first start.
		config.save();
	}
}
