/*
 * Applies the same first-tick swap as HuskSpawnMixin to vanilla zombies, also by injecting at the
 * head of Zombie.tick on the server. On tickCount 1, a zombie whose type is exactly ZOMBIE gets
 * the shared swap tag. If its block holds no water, it then rolls one of nine entries. Any pick
 * other than vanilla ZOMBIE spawns that type in its place with the same position and facing, and
 * then the original is discarded.
 */
package com.calrivex.jaysmonsters.mixin;

import com.calrivex.jaysmonsters.regisiter.RegisterZombies;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Zombie.class)
public class ZombieSiegeMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void jaysmonsters$universalZombieSwap(CallbackInfo ci) {

        Zombie originalZombie = (Zombie) (Object) this;
        Level level = originalZombie.level();

        // We skip the rest of this logic if we find out the zombie is standing in water
        boolean isStandingInWater = level.getFluidState(originalZombie.blockPosition()).is(FluidTags.WATER);

        // Only vanilla zombies on their first tick and out of water get swapped. tickCount restarts
        // when a chunk reloads but tags are saved, so addTag, false once the tag is there, rolls
        // each zombie once.
        if (!level.isClientSide() && originalZombie.tickCount == 1 && originalZombie.getType().equals(EntityTypes.ZOMBIE)
                && originalZombie.addTag("jaysmonsters.swap_rolled") && !isStandingInWater) {

            // The condition above evaluates addTag before the water test, so a zombie standing in
            // water on its first tick is still tagged and is never rolled later. Reskinned zombie
            // types fail the exact ZOMBIE match and are never swapped again.
            EntityType<?>[] horde = new EntityType<?>[] {
                    EntityTypes.ZOMBIE,
                    RegisterZombies.ALEX_ZOMBIE,
                    RegisterZombies.ARI_ZOMBIE,
                    RegisterZombies.EFE_ZOMBIE,
                    RegisterZombies.KAI_ZOMBIE,
                    RegisterZombies.MAKENA_ZOMBIE,
                    RegisterZombies.NOOR_ZOMBIE,
                    RegisterZombies.SONNY_ZOMBIE,
                    RegisterZombies.ZURI_ZOMBIE
            };

            // Index 0 keeps the vanilla zombie. Each of the nine entries has a 1/9 chance, so 8 of
            // 9 rolls replace it.
            int randomIndex = level.getRandom().nextInt(horde.length);
            EntityType<?> chosenZombie = horde[randomIndex];

            if (chosenZombie != EntityTypes.ZOMBIE) {

                ServerLevelAccessor serverLevel = (ServerLevelAccessor) level;
                // If create returns null, nothing is spawned and the original zombie stays,
                // already tagged, so it keeps its vanilla type.
                Zombie customZombie = (Zombie) chosenZombie.create(level, EntitySpawnReason.SPAWNER);

                if (customZombie != null) {
                    customZombie.setPos(originalZombie.getX(), originalZombie.getY(), originalZombie.getZ());
                    customZombie.setYRot(originalZombie.getYRot());
                    customZombie.setXRot(originalZombie.getXRot());

                    customZombie.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(originalZombie.blockPosition()), EntitySpawnReason.SPAWNER, null);

                    serverLevel.addFreshEntity(customZombie);

                    originalZombie.discard();
                }
            }
        }
    }
}
