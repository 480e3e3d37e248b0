// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

/**
 * The surfaces a column of blocks has.
 */
public class Heightmap {

    /**
     * Which blocks a surface stops at.
     */
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
