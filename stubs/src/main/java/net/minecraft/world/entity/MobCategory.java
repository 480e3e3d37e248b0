// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * The spawn pool a mob belongs to.
 */
public enum MobCategory {
    MONSTER
}
