/*
 * Stand-in for Forge's ForgeDirection: the six sides in Minecraft's order (0 -y, 1 +y, 2 -z, 3 +z, 4 -x, 5 +x)
 * with their offsets. Not the real enum.
 */
package net.minecraftforge.common.util;

public enum ForgeDirection
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	ForgeDirection(int x, int y, int z)
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}
}
