/*
 * Stand-in for Minecraft 1.7.10's NetworkManager, only passed through. Not the real class.
 */
package net.minecraft.network;

public class NetworkManager
{
}
