/*
 * Stand-in for Minecraft 1.7.10's Entity: position, yaw and y offset. Not the real class.
 */
package net.minecraft.entity;

public abstract class Entity
{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70129_M;
}
