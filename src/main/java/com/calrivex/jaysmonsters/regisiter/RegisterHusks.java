/*
 * Creates eight zombie-like monster types under the jaysmonsters namespace and sets each one up in
 * four passes: a registry entry, default attributes, a biome spawn entry and a spawn placement
 * rule. initialize fills the public static fields through registerMonster, and every later pass
 * reads those fields, so the passes must stay in this order. Each type builds JaysHusks instances,
 * takes its attributes from Husk, and spawns only in biomes whose spawn lists already include the
 * vanilla husk. A log line at the end reports that the set is registered.
 */
package com.calrivex.jaysmonsters.regisiter;

import com.calrivex.jaysmonsters.Main;
import com.calrivex.jaysmonsters.entity.JaysHusks;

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
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.level.levelgen.Heightmap;

public class RegisterHusks {

    /**
     * Each of these fields stays null until initialize assigns it, so any code that reads them
     * must run after initialize.
     */
    public static EntityType<Husk> ALEX_HUSK;
    public static EntityType<Husk> ARI_HUSK;
    public static EntityType<Husk> EFE_HUSK;
    public static EntityType<Husk> KAI_HUSK;
    public static EntityType<Husk> MAKENA_HUSK;
    public static EntityType<Husk> NOOR_HUSK;
    public static EntityType<Husk> SONNY_HUSK;
    public static EntityType<Husk> ZURI_HUSK;

    /**
     * Call this once during mod initialization, while the entity registry still accepts new
     * entries; a second call would try to register the same ids again.
     */
    public static void initialize() {

        // Each name becomes the path of the id jaysmonsters:<name>, so "alex_husk" gives
        // jaysmonsters:alex_husk, and the registered type is stored in the matching field.
        ALEX_HUSK = registerMonster("alex_husk");
        ARI_HUSK = registerMonster("ari_husk");
        EFE_HUSK = registerMonster("efe_husk");
        KAI_HUSK = registerMonster("kai_husk");
        MAKENA_HUSK = registerMonster("makena_husk");
        NOOR_HUSK = registerMonster("noor_husk");
        SONNY_HUSK = registerMonster("sonny_husk");
        ZURI_HUSK = registerMonster("zuri_husk");


        // A living entity type needs default attributes before any instance can be created, so
        // each type gets the builder from Husk.createAttributes; leaving a type out here would
        // make creating that type fail.
        FabricDefaultAttributeRegistry.register(ALEX_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(ARI_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(EFE_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(KAI_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(MAKENA_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(NOOR_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(SONNY_HUSK, Husk.createAttributes());
        FabricDefaultAttributeRegistry.register(ZURI_HUSK, Husk.createAttributes());

        // The selector picks every biome whose spawn list already contains the vanilla husk, and
        // this type joins the MONSTER category there with weight 95 in groups of 1 to 2. The
        // weight is relative to the other MONSTER entries in the same biome, so the eight entries
        // together add 8 × 95 = 760 weight.
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                ALEX_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                ARI_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                EFE_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                KAI_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                MAKENA_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                NOOR_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                SONNY_HUSK,
                95,
                1,
                2
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityTypes.HUSK),
                MobCategory.MONSTER,
                ZURI_HUSK,
                95,
                1,
                2
        );

        // ON_GROUND requires a block to stand on, and MOTION_BLOCKING_NO_LEAVES sets the surface
        // height while ignoring leaves. checkMonsterSpawnRules applies the usual monster checks,
        // such as darkness and a difficulty above peaceful.
        SpawnPlacements.register(ALEX_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(ARI_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(EFE_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(KAI_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(MAKENA_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(NOOR_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(SONNY_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(ZURI_HUSK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES
                , Monster::checkMonsterSpawnRules);

        // ANSI_RESET restores the color so later terminal output is not tinted.
        Main.LOGGER.info(Main.ANSI_DARK_RED + "  ROWAN'S MONSTERS: " + Main.ANSI_GREEN + "Husks.. just avoid the sand!" + Main.ANSI_RESET);

    }


    /**
     * Builds one husk entity type for the given path, registers it, and returns the registered
     * instance.
     */
    private static EntityType<Husk> registerMonster(String name) {
        // The path may hold only valid lowercase id characters, and every name passed from
        // initialize meets that rule.
        Identifier id = Identifier.fromNamespaceAndPath("jaysmonsters", name);
        ResourceKey<EntityType<?>> entityKey = ResourceKey.create(Registries.ENTITY_TYPE, id);

        // JaysHusks::new creates every instance of the type. The hitbox is 0.6 wide and 1.95 tall,
        // and the client tracking range of 8 is counted in chunks.
        EntityType<Husk> entityType = EntityType.Builder.<Husk>of(JaysHusks::new, MobCategory.MONSTER)
                .sized(0.6f, 1.95f)
                .clientTrackingRange(8)
                .build(entityKey);

        // The same key goes to both build and register, so the type and its registry entry share
        // one id.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, entityKey, entityType);
    }

}
