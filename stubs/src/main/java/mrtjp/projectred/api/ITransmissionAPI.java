/*
 * Stand-in for ProjectRed's transmission API. Not the real interface.
 */
package mrtjp.projectred.api;

import net.minecraft.world.World;

public interface ITransmissionAPI
{
	byte[] getBundledInput(World world, int x, int y, int z, int side);
}
