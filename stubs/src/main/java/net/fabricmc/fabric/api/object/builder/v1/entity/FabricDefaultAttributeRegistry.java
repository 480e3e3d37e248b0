// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

/**
 * Gives a mod's living entity types their default attributes.
 */
public class FabricDefaultAttributeRegistry {

    public static void register(EntityType<?> type, Map<String, Double> attributes) {
        DefaultAttributes.SUPPLIERS.put(type, attributes);
    }
}
