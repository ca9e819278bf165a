/*
 * Stand-in for Minecraft 1.7.10's EntityLivingBase. Not the real class.
 */
package net.minecraft.entity;

public abstract class EntityLivingBase extends Entity
{
}
