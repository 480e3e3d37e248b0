// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Stores each value under its id, and takes an id only once.
 */
public class Registry<T> {
    private final Map<Identifier, T> byId = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.byId.putIfAbsent(key.location(), value) != null) {
            throw new IllegalStateException("Duplicate registration of " + key.location());
        }
        return value;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }
}
