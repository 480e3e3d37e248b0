/*
 * Mixes into Zombie.tick, which husks inherit, to replace freshly spawned vanilla husks with a
 * random reskinned one on the server. On tickCount 1, a husk whose type is exactly HUSK and which
 * lacks the swap tag gets the tag and rolls one of nine entries. Unless the roll keeps the vanilla
 * husk, a husk of the chosen type is created with the same position and facing, finalised, and
 * added to the world, and then the original is discarded. ZombieSiegeMixin uses the same tag name,
 * but it only tags exact ZOMBIE types, so the two never collide.
 */
package com.calrivex.jaysmonsters.mixin;

import com.calrivex.jaysmonsters.regisiter.RegisterHusks;

import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Zombie.class)
public class HuskSpawnMixin {

    // On a vanilla husk's first tick, randomly replace it with one of the reskinned husks
    @Inject(method = "tick", at = @At("HEAD"))
    private void jaysmonsters$universalHuskSwap(CallbackInfo ci) {

        // The double cast is needed because the mixin class is not declared as a Zombie; at
        // runtime, this is the entity being ticked.
        Zombie entity = (Zombie) (Object) this;
        Level level = entity.level();

        if (!level.isClientSide() && entity.tickCount == 1) {

            // Reskinned husks fail this exact match, so a replacement is never swapped again. tickCount
            // restarts when a chunk reloads but tags are saved, so addTag, false once the tag is there,
            // rolls each husk once.
            if (entity.getType().equals(EntityTypes.HUSK) && entity.addTag("jaysmonsters.swap_rolled")) {

                Husk originalHusk = (Husk) entity;

                EntityType<?>[] horde = new EntityType<?>[] {
                        EntityTypes.HUSK,
                        RegisterHusks.ALEX_HUSK,
                        RegisterHusks.ARI_HUSK,
                        RegisterHusks.EFE_HUSK,
                        RegisterHusks.KAI_HUSK,
                        RegisterHusks.MAKENA_HUSK,
                        RegisterHusks.NOOR_HUSK,
                        RegisterHusks.SONNY_HUSK,
                        RegisterHusks.ZURI_HUSK
                };

                // nextInt(9) returns 0 to 8 uniformly. Index 0 keeps the vanilla husk with a 1/9
                // chance, and each of the eight reskins also comes up 1/9 of the time, so 8 of 9
                // rolls replace the husk.
                int randomIndex = level.getRandom().nextInt(horde.length);
                EntityType<?> chosenHusk = horde[randomIndex];

                if (chosenHusk != EntityTypes.HUSK) {

                    // The isClientSide guard above means the level is server-side here, which is
                    // what this cast depends on.
                    ServerLevelAccessor serverLevel = (ServerLevelAccessor) level;

                    Husk customHusk = (Husk) chosenHusk.create(level, EntitySpawnReason.SPAWNER);

                    if (customHusk != null) {
                        customHusk.setPos(originalHusk.getX(), originalHusk.getY(), originalHusk.getZ());
                        customHusk.setYRot(originalHusk.getYRot());
                        customHusk.setXRot(originalHusk.getXRot());

                        customHusk.finalizeSpawn(
                                serverLevel,
                                serverLevel.getCurrentDifficultyAt(originalHusk.blockPosition()),
                                EntitySpawnReason.SPAWNER,
                                null
                        );

                        serverLevel.addFreshEntity(customHusk);
                        originalHusk.discard();
                    }
                }
            }
        }
    }
}
