// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * The id of a value in the registry that the first id names.
 */
public record ResourceKey<T>(Identifier registry, Identifier location) {

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new ResourceKey<>(registry.location(), location);
    }
}
