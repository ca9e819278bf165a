import com.fh996.fireperipherals.FirePeripherals;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dan200.computercraft.api.Computer;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Does the host's part: loads FirePeripherals on the client, places its blocks as a player would, attaches a
 * computer to each and calls their methods, printing every result and queued event.
 */
public class RunMod
{
	static class Villager extends EntityLivingBase
	{
	}

	public static void main(String[] args) throws Exception
	{
		Loader.load(FirePeripherals.class, Side.CLIENT, Files.createTempDirectory("fireperipherals").toFile());
		System.out.println("blocks: " + GameRegistry.blocks.keySet());
		System.out.println("icons: " + Loader.textureMap.icons.keySet());
		World world = new World();

		// Facing each other along z: yaw 180 turns the front to +z, yaw 0 to -z.
		Computer rioA = place(world, "tile.redstoneioblock_off", 0, 0, 180F, "rio_a");
		Computer rioB = place(world, "tile.redstoneioblock_off", 0, 1, 0F, "rio_b");
		Computer bioA = place(world, "tile.bundledioblock", 4, 0, 180F, "bio_a");
		Computer bioB = place(world, "tile.bundledioblock", 4, 1, 0F, "bio_b");
		Computer edio = place(world, "tile.entitydetector", 8, 0, 0F, "edio");

		print("rio_a setOutput(7)", rioA.call("setOutput", 7.0));
		print("rio_b getAnalogInput()", rioB.call("getAnalogInput"));
		print("bio_a setBundledOutput(9)", bioA.call("setBundledOutput", 9.0));
		print("bio_b getBundledInput()", bioB.call("getBundledInput"));
		world.func_147439_a(8, 64, 0).func_149724_b(world, 8, 64, 0, new Villager());
		print("edio getLastEntityName()", edio.call("getLastEntityName"));
		for(Computer computer : new Computer[] {rioA, rioB, bioA, bioB, edio})
		{
			for(Object[] event : computer.events)
			{
				print(computer.getAttachmentName() + " event", event);
			}
		}
	}

	/**
	 * Places the block at x, 64, z as a player standing five blocks away with that yaw would, then attaches a
	 * computer on its top.
	 */
	static Computer place(World world, String name, int x, int z, float yaw, String computerName)
	{
		Block block = GameRegistry.blocks.get(name);
		Villager player = new Villager();
		player.field_70165_t = x;
		player.field_70163_u = 64;
		player.field_70161_v = z + 5;
		player.field_70177_z = yaw;
		world.func_147449_b(x, 64, z, block);
		block.func_149689_a(world, x, 64, z, player, null);
		Computer computer = new Computer(computerName);
		computer.attach(world, x, 64, z, 1);
		return computer;
	}

	static void print(String what, Object[] values)
	{
		System.out.println(what + " -> " + Arrays.toString(values));
	}
}
