/*
 * Creates eight zombie-like monster types under the jaysmonsters namespace and sets each one up in
 * four passes: a registry entry, default attributes, a biome spawn entry and a spawn placement
 * rule. initialize fills the public static fields through registerMonster, and the later passes
 * read those fields, so the passes must keep this order. Each type builds JaysZombies instances,
 * uses Zombie attributes, and spawns only in biomes whose spawn lists already contain the vanilla
 * zombie. A colored log line at the end reports that the set is registered.
 */
package com.calrivex.jaysmonsters.regisiter;

import com.calrivex.jaysmonsters.Main;
import com.calrivex.jaysmonsters.entity.JaysZombies;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;

public class RegisterZombies {

    /**
     * Each of these fields is null until initialize runs, so anything that reads them must run
     * after it.
     */
    public static EntityType<Zombie> ALEX_ZOMBIE;
    public static EntityType<Zombie> ARI_ZOMBIE;
    public static EntityType<Zombie> EFE_ZOMBIE;
    public static EntityType<Zombie> KAI_ZOMBIE;
    public static EntityType<Zombie> MAKENA_ZOMBIE;
    public static EntityType<Zombie> NOOR_ZOMBIE;
    public static EntityType<Zombie> SONNY_ZOMBIE;
    public static EntityType<Zombie> ZURI_ZOMBIE;

    /**
     * Call this only once during mod initialization, while the entity registry still accepts
     * entries; calling it again would try to register the same eight ids a second time.
     */
    public static void initialize() {

        // Each name becomes the path of the id jaysmonsters:<name>, so "kai_zombie" gives
        // jaysmonsters:kai_zombie, and the registered type returned is kept in the matching field.
        ALEX_ZOMBIE = registerMonster("alex_zombie");
        ARI_ZOMBIE = registerMonster("ari_zombie");
        EFE_ZOMBIE = registerMonster("efe_zombie");
        KAI_ZOMBIE = registerMonster("kai_zombie");
        MAKENA_ZOMBIE = registerMonster("makena_zombie");
        NOOR_ZOMBIE = registerMonster("noor_zombie");
        SONNY_ZOMBIE = registerMonster("sonny_zombie");
        ZURI_ZOMBIE = registerMonster("zuri_zombie");


        // Creating a living entity fails when its type has no default attributes, so each type is
        // given the builder from Zombie.createAttributes here, before any spawn can happen.
        FabricDefaultAttributeRegistry.register(ALEX_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(ARI_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(EFE_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(KAI_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(MAKENA_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(NOOR_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(SONNY_ZOMBIE, Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(ZURI_ZOMBIE, Zombie.createAttributes());

        // BiomeSelectors.spawnsOneOf picks every biome whose spawn list already has the vanilla
        // zombie, and this type is added there under MONSTER with weight 95 and groups of 1 to 2.
        // The weight only counts relative to the other MONSTER entries in that biome, so the eight
        // entries together add 8 × 95 = 760 weight.
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                ALEX_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                ARI_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                EFE_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                KAI_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                MAKENA_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                NOOR_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                SONNY_ZOMBIE,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.ZOMBIE),
                MobCategory.MONSTER,
                ZURI_ZOMBIE,
                95,
                1,
                2
        );

        // Each type spawns on solid ground at the surface given by the MOTION_BLOCKING_NO_LEAVES
        // heightmap, which ignores leaves. checkMonsterSpawnRules adds the standard monster
        // checks, such as darkness and a difficulty above peaceful.
        SpawnPlacements.register(ALEX_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(ARI_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(EFE_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(KAI_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(MAKENA_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(NOOR_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(SONNY_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(ZURI_ZOMBIE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);

        // The ANSI codes color the console line, and the final ANSI_RESET restores the default color.
        Main.LOGGER.info(Main.ANSI_DARK_RED + "  ROWAN'S MONSTERS: " + Main.ANSI_GREEN + "Playing Thriller.. the zombies are dancing!" + Main.ANSI_RESET);

    }


    /**
     * Builds a single zombie entity type for the given path, registers it, and returns the
     * registered instance.
     */
    private static EntityType<Zombie> registerMonster(String name) {
        // The path must use only valid lowercase id characters, and every name passed from
        // initialize does.
        Identifier id = Identifier.fromNamespaceAndPath("jaysmonsters", name);
        ResourceKey<EntityType<?>> entityKey = ResourceKey.create(Registries.ENTITY_TYPE, id);

        // JaysZombies::new is the factory for every instance of this type. The hitbox is 0.6 wide
        // and 1.95 tall, and the client tracking range of 8 is measured in chunks.
        EntityType<Zombie> entityType = EntityType.Builder.<Zombie>of(JaysZombies::new, MobCategory.MONSTER)
                .sized(0.6f, 1.95f)
                .clientTrackingRange(8)
                .build(entityKey);

        // The key given to build is reused here, so the built type and its registry entry carry
        // the same id.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, entityKey, entityType);
    }

}
