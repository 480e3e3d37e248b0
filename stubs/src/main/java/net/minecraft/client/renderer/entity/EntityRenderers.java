// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * Keeps each type's renderer provider, and builds the renderers once the client has a context.
 */
public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider> PROVIDERS = new LinkedHashMap<>();

    public static void register(EntityType<?> type, EntityRendererProvider provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, ZombieRenderer> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, ZombieRenderer> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }
}
