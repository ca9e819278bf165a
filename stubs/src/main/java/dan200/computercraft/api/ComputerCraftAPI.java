/*
 * Stand-in for ComputerCraft's API entry point: keeps the registered peripheral providers and gives the
 * peripheral at a position. Not the real class.
 */
package dan200.computercraft.api;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class ComputerCraftAPI
{
	public static final List<IPeripheralProvider> providers = new ArrayList<IPeripheralProvider>();

	public static void registerPeripheralProvider(IPeripheralProvider provider)
	{
		providers.add(provider);
	}

	/**
	 * The first provider's answer that is not null, or null.
	 */
	public static IPeripheral getPeripheralAt(World world, int x, int y, int z, int side)
	{
		for(IPeripheralProvider provider : providers)
		{
			IPeripheral peripheral = provider.getPeripheral(world, x, y, z, side);
			if(peripheral != null)
			{
				return peripheral;
			}
		}
		return null;
	}
}
