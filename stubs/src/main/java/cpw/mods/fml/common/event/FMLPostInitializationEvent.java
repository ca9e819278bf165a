/*
 * Stand-in for FML's postInit event. Not the real class.
 */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
