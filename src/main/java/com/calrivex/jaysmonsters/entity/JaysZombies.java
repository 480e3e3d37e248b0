package com.calrivex.jaysmonsters.entity;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * One class serves every reskinned zombie. The skins differ only by EntityType.
 */
public class JaysZombies extends Zombie {
    public JaysZombies(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    // Despawn on peaceful difficulty
    @Override
    public void tick() {
        super.tick();
        // Runs on the server after every vanilla tick, so switching to peaceful removes existing
        // ones at once.
        if (!this.level().isClientSide() && this.level().getDifficulty() == Difficulty.PEACEFUL) {
            this.discard();
        }
    }
}
