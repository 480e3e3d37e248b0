// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;

/**
 * Picks the biomes that a modification applies to.
 */
public class BiomeSelectors {

    public static Predicate<Biome> spawnsOneOf(EntityType<?>... types) {
        return biome -> biome.spawns.stream().anyMatch(spawn -> List.of(types).contains(spawn.type()));
    }
}
