/*
 * Stand-in for Minecraft 1.7.10's block texture map: registerIcon("domain:name") loads
 * assets/<domain in lower case>/textures/blocks/<name>.png from the class path and fails on a missing or
 * unreadable file. Not the real class.
 */
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
	public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

	@Override
	public IIcon func_94245_a(String name)
	{
		int colon = name.indexOf(':');
		String domain = colon < 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
		String path = "assets/" + domain + "/textures/blocks/" + name.substring(colon + 1) + ".png";
		try(InputStream in = TextureMap.class.getClassLoader().getResourceAsStream(path))
		{
			if(in == null || ImageIO.read(in) == null)
			{
				throw new IllegalStateException("No texture at " + path);
			}
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Cannot read " + path, e);
		}
		IIcon icon = new IIcon() {};
		this.icons.put(name, icon);
		return icon;
	}
}
