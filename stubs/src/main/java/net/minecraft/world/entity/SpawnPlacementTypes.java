// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * Where a mob may be placed when it spawns.
 */
public enum SpawnPlacementTypes {
    ON_GROUND
}
