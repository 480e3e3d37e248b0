/*
 * Husk subclass behind the reskinned husks. On the server it removes itself whenever the
 * difficulty is peaceful, and it always takes the underwater conversion path. When that conversion
 * fires, its own entity type is matched against the eight RegisterHusks types, and the zombie type
 * of the same name becomes the target, so a reskinned husk never turns into a plain vanilla zombie
 * unless no type matches.
 */
package com.calrivex.jaysmonsters.entity;

import com.calrivex.jaysmonsters.regisiter.RegisterHusks;
import com.calrivex.jaysmonsters.regisiter.RegisterZombies;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.NonNull;

public class JaysHusks extends Husk {
    public JaysHusks(EntityType<? extends Husk> entityType, Level level) {
        super(entityType, level);
    }

    // Despawn on peaceful difficulty
    @Override
    public void tick() {
        super.tick();
        // The client-side check keeps removal on the server only. Because the check follows
        // super.tick(), the husk finishes that tick's normal update before it is discarded.
        if (!this.level().isClientSide() && this.level().getDifficulty() == Difficulty.PEACEFUL) {
            this.discard();
        }
    }

    @Override
    protected boolean convertsInWater() {
        // Returning true unconditionally lets every instance reach doUnderWaterConversion below.
        return true;
    }

    // Converts each reskinned husk into its matching reskinned zombie
    @Override
    protected void doUnderWaterConversion(@NonNull ServerLevel level) {
        // Default fallback just in case something goes wrong
        EntityType<? extends Zombie> targetZombie = EntityTypes.ZOMBIE;

        // Types are compared by exact equality, one per branch. For example, a KAI_HUSK instance
        // passes the fourth test and targets KAI_ZOMBIE, while a JaysHusks created with any
        // unlisted type keeps the vanilla ZOMBIE fallback.
        if (this.getType().equals(RegisterHusks.ALEX_HUSK)) {
            targetZombie = RegisterZombies.ALEX_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.ARI_HUSK)) {
            targetZombie = RegisterZombies.ARI_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.EFE_HUSK)) {
            targetZombie = RegisterZombies.EFE_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.KAI_HUSK)) {
            targetZombie = RegisterZombies.KAI_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.MAKENA_HUSK)) {
            targetZombie = RegisterZombies.MAKENA_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.NOOR_HUSK)) {
            targetZombie = RegisterZombies.NOOR_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.SONNY_HUSK)) {
            targetZombie = RegisterZombies.SONNY_ZOMBIE;
        } else if (this.getType().equals(RegisterHusks.ZURI_HUSK)) {
            targetZombie = RegisterZombies.ZURI_ZOMBIE;
        }

        // Execute the vanilla conversion
        this.convertToZombieType(level, targetZombie);

        // Play the husk-to-zombie conversion sound
        if (!this.isSilent()) {
            // ('null' source means no player is excluded from hearing it)
            level.levelEvent(null, 1041, this.blockPosition(), 0);
        }
    }
}
