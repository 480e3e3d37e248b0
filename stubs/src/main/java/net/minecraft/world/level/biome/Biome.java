// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * A biome's natural spawns.
 */
public class Biome {
    public final List<SpawnerData> spawns;

    public Biome(SpawnerData... spawns) {
        this.spawns = new ArrayList<>(List.of(spawns));
    }

    /**
     * One spawn entry: the type, its pool, its weight and its group size.
     */
    public record SpawnerData(EntityType<?> type, MobCategory category, int weight, int minCount, int maxCount) {
    }
}
