// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.zombie;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A zombie. One that converts in water does so after staying in it for a while.
 */
public class Zombie extends Monster {
    private static final int TICKS_IN_WATER_TO_CONVERT = 300;
    private int inWaterTime;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public static Map<String, Double> createAttributes() {
        return Map.of("max_health", 20.0, "movement_speed", 0.23, "attack_damage", 3.0, "armor", 2.0);
    }

    @Override
    public void tick() {
        Level level = level();
        if (!level.isClientSide() && convertsInWater() && level.getFluidState(blockPosition()).is(FluidTags.WATER)) {
            // The game checks the zombie's eyes rather than the block at its feet, and starts
            // converting after 600 ticks in water, then waits 300 more; this stub converts after
            // 300.
            if (++inWaterTime >= TICKS_IN_WATER_TO_CONVERT) {
                doUnderWaterConversion((ServerLevel) level);
            }
        } else {
            inWaterTime = 0;
        }
        super.tick();
    }

    // This stand-in has no drowned, so a plain zombie stays as it is.
    protected boolean convertsInWater() {
        return false;
    }

    protected void doUnderWaterConversion(ServerLevel level) {
    }

    protected void convertToZombieType(ServerLevel level, EntityType<? extends Zombie> type) {
        Zombie converted = type.create(level, EntitySpawnReason.CONVERSION);
        converted.setPos(getX(), getY(), getZ());
        converted.setYRot(getYRot());
        converted.setXRot(getXRot());
        level.addFreshEntity(converted);
        discard();
    }
}
