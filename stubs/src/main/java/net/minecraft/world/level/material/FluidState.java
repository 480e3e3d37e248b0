// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;

/**
 * The fluid in a block: water or none.
 */
public record FluidState(boolean water) {

    public boolean is(Identifier tag) {
        return water && tag.equals(FluidTags.WATER);
    }
}
