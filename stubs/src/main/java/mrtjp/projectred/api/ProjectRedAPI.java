/*
 * Stand-in for ProjectRed's API entry point. getBundledInput gives what the neighbour on that side sends: its
 * getBundledSignal(opposite side) when its tile is an IBundledTile that connects there, else null. Not the
 * real class.
 */
package mrtjp.projectred.api;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ProjectRedAPI
{
	public static ITransmissionAPI transmissionAPI = new ITransmissionAPI()
	{
		@Override
		public byte[] getBundledInput(World world, int x, int y, int z, int side)
		{
			ForgeDirection dir = ForgeDirection.values()[side];
			TileEntity tile = world.func_147438_o(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
			int opposite = side ^ 1;
			if(tile instanceof IBundledTile && ((IBundledTile)tile).canConnectBundled(opposite))
			{
				return ((IBundledTile)tile).getBundledSignal(opposite);
			}
			return null;
		}
	};
}
