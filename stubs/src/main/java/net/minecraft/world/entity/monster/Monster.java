// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hostile mob.
 */
public abstract class Monster extends Entity {

    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // As in the game, a living entity cannot be made for a type with no default attributes.
        if (!DefaultAttributes.SUPPLIERS.containsKey(type)) {
            throw new IllegalStateException("No default attributes for " + type);
        }
    }

    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, Random random) {
        // Only peaceful difficulty is checked here; the game also requires a dark enough place and
        // a valid block to spawn on.
        return level.getDifficulty() != Difficulty.PEACEFUL;
    }

    public void finalizeSpawn(ServerLevelAccessor level, Difficulty difficulty, EntitySpawnReason reason, Object groupData) {
    }
}
