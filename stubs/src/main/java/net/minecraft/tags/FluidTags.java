// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

/**
 * Tags of fluids.
 */
public class FluidTags {
    public static final Identifier WATER = Identifier.fromNamespaceAndPath("minecraft", "water");
}
