// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

/**
 * Keeps the mods' changes to biomes until the world loads its biomes.
 */
public class BiomeModifications {
    private static final List<Consumer<Biome>> MODIFICATIONS = new ArrayList<>();

    public static void addSpawn(Predicate<Biome> selector, MobCategory category, EntityType<?> type,
            int weight, int minCount, int maxCount) {
        MODIFICATIONS.add(biome -> {
            if (selector.test(biome)) {
                biome.spawns.add(new Biome.SpawnerData(type, category, weight, minCount, maxCount));
            }
        });
    }

    /**
     * The host's part: applies every change to a biome as the world loads it.
     */
    public static void apply(Biome biome) {
        MODIFICATIONS.forEach(modification -> modification.accept(biome));
    }
}
