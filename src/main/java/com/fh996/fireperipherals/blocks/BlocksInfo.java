/*
 * Switches that FHBlocks.init reads to pick which blocks it registers; all start false.
 */
package com.fh996.fireperipherals.blocks;

public class BlocksInfo {
	public static boolean REDSTONEIOBLOCK_ENABLED = false;
	public static boolean BUNDLEDIOBLOCK_ENABLED = false;
	public static boolean ENTITYDETECTOR_ENABLED = false;
}
