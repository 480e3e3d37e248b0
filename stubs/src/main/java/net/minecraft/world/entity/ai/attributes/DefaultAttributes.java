// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * The default attributes of each living entity type, by attribute name.
 */
public class DefaultAttributes {
    public static final Map<EntityType<?>, Map<String, Double>> SUPPLIERS = new HashMap<>();
}
