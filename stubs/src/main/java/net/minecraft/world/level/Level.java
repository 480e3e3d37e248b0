// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;

/**
 * A level on the client or the server side: its entities, the blocks that hold water, its
 * difficulty and a seeded random.
 */
public class Level {
    public final Set<BlockPos> water = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private final Random random;
    private Difficulty difficulty = Difficulty.NORMAL;

    public Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.random = new Random(seed);
    }

    /**
     * As the game does, counts each entity's ticks before its tick runs, and drops the discarded.
     */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tickCount++;
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public Random getRandom() {
        return random;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public FluidState getFluidState(BlockPos pos) {
        return new FluidState(water.contains(pos));
    }
}
