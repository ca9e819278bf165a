/*
 * Stand-in for ProjectRed's IBundledTile. Not the real interface.
 */
package mrtjp.projectred.api;

public interface IBundledTile
{
	byte[] getBundledSignal(int side);
	boolean canConnectBundled(int side);
}
