/*
 * Stand-in for FML's init event. Not the real class.
 */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
