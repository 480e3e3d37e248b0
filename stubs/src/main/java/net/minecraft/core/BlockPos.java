// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * A block's position in a level.
 */
public record BlockPos(int x, int y, int z) {
}
