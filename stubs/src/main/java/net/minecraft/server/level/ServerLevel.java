// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The server's side of a level, which keeps the level events it plays.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<LevelEvent> levelEvents = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    @Override
    public Difficulty getCurrentDifficultyAt(BlockPos pos) {
        return getDifficulty();
    }

    public void levelEvent(Entity source, int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos));
    }

    /**
     * A sound or particle event, as players would be told of it.
     */
    public record LevelEvent(int type, BlockPos pos) {
    }
}
