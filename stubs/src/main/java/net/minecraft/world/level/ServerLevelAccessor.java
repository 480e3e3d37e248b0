// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;

/**
 * What a spawning mob may ask of a server level.
 */
public interface ServerLevelAccessor {

    boolean addFreshEntity(Entity entity);

    Difficulty getDifficulty();

    Difficulty getCurrentDifficultyAt(BlockPos pos);
}
