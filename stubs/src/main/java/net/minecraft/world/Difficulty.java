// Stand-in for Minecraft.
package net.minecraft.world;

/**
 * A level's difficulty.
 */
public enum Difficulty {
    PEACEFUL, NORMAL
}
