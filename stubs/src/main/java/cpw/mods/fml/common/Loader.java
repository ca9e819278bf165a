/*
 * Stand-in for FML's mod loading: clears the registries, makes the mod, fills its @SidedProxy fields by class
 * name for the side, calls its @Mod.EventHandler methods for preInit, init and postInit, and on the client
 * registers every registered block's icons with a texture map. Not the real loader.
 */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.ComputerCraftAPI;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;

public class Loader
{
	/**
	 * The client's block texture map after a load on Side.CLIENT, null after one on Side.SERVER.
	 */
	public static TextureMap textureMap;

	public static Object load(Class<?> modClass, Side side, File configDir) throws Exception
	{
		GameRegistry.clear();
		ComputerCraftAPI.providers.clear();
		textureMap = null;
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for(Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null)
			{
				String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				field.set(mod, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
			}
		}
		String modid = modClass.getAnnotation(Mod.class).modid();
		fire(mod, new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		if(side == Side.CLIENT)
		{
			textureMap = new TextureMap();
			for(Block block : GameRegistry.blocks.values())
			{
				block.func_149651_a(textureMap);
			}
		}
		return mod;
	}

	private static void fire(Object mod, Object event) throws Exception
	{
		for(Method method : mod.getClass().getMethods())
		{
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0] == event.getClass())
			{
				method.invoke(mod, event);
			}
		}
	}
}
