// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * Why an entity was made.
 */
public enum EntitySpawnReason {
    SPAWNER, CONVERSION
}
