/*
 * Boots the mod once through the host and then checks each effect it should have. It checks the
 * banner and one renderer per skin, attributes, biome spawns and placement rules, and that a
 * repeated registration fails. It also checks that vanilla husks and zombies are swapped only on
 * their first server tick, that reskinned husks in water turn into their own zombies, and that
 * everything despawns on peaceful. Every test reads the static registrations that the single start
 * leaves behind. The spawn helper gives each entity its own x, so a test can find it again after a
 * swap.
 */
package com.calrivex.jaysmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrivex.jaysmonsters.regisiter.RegisterHusks;
import com.calrivex.jaysmonsters.regisiter.RegisterZombies;

import host.ModLoader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs each job of the mod through the host's start, its level's tick and its renderer build.
 */
class JaysMonstersTest {
    /**
     * Each name is paired with a _husk and a _zombie type, which gives the 16 renderers and the 8
     * added spawn entries per biome checked below.
     */
    private static final String[] NAMES = {"alex", "ari", "efe", "kai", "makena", "noor", "sonny", "zuri"};

    /**
     * Static because stderr is captured only once, in start(), and read later by the banner test.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /**
     * Runs once for the class, so the registries hold exactly one set of registrations for all
     * tests.
     */
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        PrintStream err = System.err;
        // Stderr is swapped only while the mod starts. The finally block restores it even if an
        // entrypoint throws, so later failures still print.
        System.setErr(new PrintStream(LOG, true));
        try {
            ModLoader.start();
        } finally {
            System.setErr(err);
        }
    }

    /**
     * The registry returns null for an unknown path, so a mistyped name fails later with a
     * NullPointerException rather than here.
     */
    private static EntityType<?> type(String path) {
        return BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("jaysmonsters", path));
    }

    /**
     * Centres the entity in block x at y=64, z=0 and sets its yaw to x. A test can then find it by
     * getX or blockPosition and check that a replacement kept its facing.
     */
    private static Entity spawn(Level level, EntityType<?> type, int x) {
        Entity entity = type.create(level, EntitySpawnReason.SPAWNER);
        entity.setPos(x + 0.5, 64, 0.5);
        entity.setYRot(x);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void startLogsTheBannerAndRegistersEveryTypeWithARendererForItsOwnTexture() throws Exception {
        // (?s) lets .* cross line breaks, so these four banner parts must appear in this order
        // anywhere in the captured output.
        assertTrue(LOG.toString().matches("(?s).*ROWAN'S MONSTERS.*ROWAN'S MONSTERS.*JAY'S MONSTERS.*RAWRRR!!!.*"));
        Map<EntityType<?>, ZombieRenderer> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // Eight names times husk and zombie gives 16, so any extra or missing renderer
        // registration breaks the count.
        assertEquals(16, renderers.size());
        for (String name : NAMES) {
            for (String kind : new String[] {"husk", "zombie"}) {
                Identifier texture = renderers.get(type(name + "_" + kind)).getTextureLocation(null);
                assertEquals("jaysmonsters:textures/entity/" + kind + "/" + name + "_" + kind + ".png", texture.toString());
                // The identifier's path resolves under /assets/jaysmonsters/, for example
                // textures/entity/husk/alex_husk.png. A missing file gives a null URL, which
                // ImageIO.read rejects with an exception.
                BufferedImage image = ImageIO.read(getClass().getResource("/assets/jaysmonsters/" + texture.path()));
                assertEquals(64, image.getWidth());
                assertEquals(64, image.getHeight());
            }
        }
    }

    @Test
    void registrationGivesAttributesSpawnsAndPlacements() {
        // The desert's only entry is the vanilla husk and the plains' only entry is the vanilla
        // zombie. The ocean spawns neither, so no modification may touch it.
        Biome desert = new Biome(new Biome.SpawnerData(EntityTypes.HUSK, MobCategory.MONSTER, 80, 4, 4));
        Biome plains = new Biome(new Biome.SpawnerData(EntityTypes.ZOMBIE, MobCategory.MONSTER, 95, 4, 4));
        Biome ocean = new Biome();
        for (Biome biome : List.of(desert, plains, ocean)) {
            BiomeModifications.apply(biome);
        }
        // Expected additions, in NAMES order: weight 95, groups of 1 to 2.
        List<Biome.SpawnerData> husks = new ArrayList<>();
        List<Biome.SpawnerData> zombies = new ArrayList<>();
        ServerLevel level = new ServerLevel(1);
        for (String name : NAMES) {
            husks.add(new Biome.SpawnerData(type(name + "_husk"), MobCategory.MONSTER, 95, 1, 2));
            zombies.add(new Biome.SpawnerData(type(name + "_zombie"), MobCategory.MONSTER, 95, 1, 2));
            for (EntityType<?> type : List.of(type(name + "_husk"), type(name + "_zombie"))) {
                // Every reskinned type must carry the same attribute map as the vanilla zombie.
                assertEquals(Zombie.createAttributes(), DefaultAttributes.SUPPLIERS.get(type));
                SpawnPlacements.Data placement = SpawnPlacements.DATA_BY_TYPE.get(type);
                assertEquals(SpawnPlacementTypes.ON_GROUND, placement.placement());
                assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
                // The same placement predicate is tested on one level at both difficulties: it
                // must allow a spawner spawn on normal and refuse it on peaceful.
                level.setDifficulty(Difficulty.NORMAL);
                assertTrue(placement.predicate().test(null, level, EntitySpawnReason.SPAWNER, new BlockPos(0, 64, 0), new Random()));
                level.setDifficulty(Difficulty.PEACEFUL);
                assertFalse(placement.predicate().test(null, level, EntitySpawnReason.SPAWNER, new BlockPos(0, 64, 0), new Random()));
            }
        }
        // subList(1, size) skips the vanilla entry at index 0. The husk skins must therefore
        // follow it only in the desert, and the zombie skins only in the plains.
        assertEquals(husks, desert.spawns.subList(1, desert.spawns.size()));
        assertEquals(zombies, plains.spawns.subList(1, plains.spawns.size()));
        assertEquals(List.of(), ocean.spawns);
    }

    @Test
    void registeringTwiceFails() {
        // The registrations already ran in start(), so a second call must trip the registry's
        // duplicate-id check.
        assertThrows(IllegalStateException.class, RegisterHusks::initialize);
    }

    @Test
    void vanillaHusksAndZombiesAreSwappedOnlyOnTheirFirstServerTick() {
        ServerLevel level = new ServerLevel(7);
        List<Entity> originals = new ArrayList<>();
        for (int x = 0; x < 20; x++) {
            // Even x gives a husk and odd x a zombie, ten of each.
            originals.add(spawn(level, x % 2 == 0 ? EntityTypes.HUSK : EntityTypes.ZOMBIE, x));
        }
        // The list after the first tick must survive a second tick and a tick after tickCount is
        // reset to 0. So the first-tick decision cannot rest on tickCount alone.
        level.tick();
        List<Entity> afterFirstTick = List.copyOf(level.getAllEntities());
        level.tick();
        assertEquals(afterFirstTick, level.getAllEntities());
        // A chunk reload keeps what is saved with an entity, but not its tickCount.
        afterFirstTick.forEach(e -> e.tickCount = 0);
        level.tick();
        assertEquals(afterFirstTick, level.getAllEntities());

        assertEquals(20, afterFirstTick.size());
        int swapped = 0;
        for (Entity original : originals) {
            // Each original had a unique x and a replacement must keep it, so x finds the entity
            // now at that place.
            Entity now = afterFirstTick.stream().filter(e -> e.getX() == original.getX()).findFirst().orElseThrow();
            String kind = original.getType() == EntityTypes.HUSK ? "husk" : "zombie";
            // The entity must keep its kind: the vanilla type, or a reskin of the same kind, such
            // as minecraft:husk or jaysmonsters:kai_husk.
            assertTrue(now.getType().toString().matches("minecraft:" + kind + "|jaysmonsters:(" + String.join("|", NAMES) + ")_" + kind));
            assertEquals(original.getYRot(), now.getYRot());
            // An original counts as removed exactly when another entity took its place, so a swap
            // discards the old entity and adds a new one.
            assertEquals(original.isRemoved(), now != original);
            swapped += original.isRemoved() ? 1 : 0;
        }
        // Not every entity has to be swapped, but at least 12 of the 20 must be.
        assertTrue(swapped >= 12, "only " + swapped + " of 20 were swapped");
    }

    @Test
    void zombiesInWaterAndHusksOnTheClientStayVanilla() {
        ServerLevel server = new ServerLevel(7);
        Level client = new Level(true, 7);
        List<Entity> kept = new ArrayList<>();
        for (int x = 0; x < 10; x++) {
            Entity zombie = spawn(server, EntityTypes.ZOMBIE, x);
            server.water.add(zombie.blockPosition());
            kept.add(zombie);
            kept.add(spawn(client, EntityTypes.HUSK, x));
        }
        server.tick();
        server.water.clear();
        // Clearing the water and resetting tickCount makes each zombie look new again on dry land.
        // The next tick shows that a zombie first ticked in water is still not swapped.
        server.getAllEntities().forEach(e -> e.tickCount = 0);
        server.tick();
        client.tick();
        // Both levels must hold exactly the entities spawned, in spawn order, so neither the wet
        // zombies nor the client husks were replaced.
        assertEquals(kept.stream().filter(e -> e.level() == server).toList(), server.getAllEntities());
        assertEquals(kept.stream().filter(e -> e.level() == client).toList(), client.getAllEntities());
    }

    @Test
    void reskinnedHusksBecomeTheirOwnZombiesInWater() {
        // One husk of each skin stands in water at x 0 to 7.
        ServerLevel level = new ServerLevel(3);
        for (int i = 0; i < NAMES.length; i++) {
            level.water.add(spawn(level, type(NAMES[i] + "_husk"), i).blockPosition());
        }
        // The silent alex husk at x 20 ends the loop once it is removed, within at most 1000
        // ticks. It must add no level event.
        Entity silent = spawn(level, RegisterHusks.ALEX_HUSK, 20);
        silent.setSilent(true);
        level.water.add(silent.blockPosition());
        for (int tick = 0; tick < 1000 && !silent.isRemoved(); tick++) {
            level.tick();
        }
        List<ServerLevel.LevelEvent> events = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            BlockPos pos = new BlockPos(i, 64, 0);
            // Each husk's block must now hold the zombie of the same skin.
            assertSame(type(NAMES[i] + "_zombie"), level.getAllEntities().stream()
                    .filter(e -> e.blockPosition().equals(pos)).findFirst().orElseThrow().getType());
            // One event of type 1041 is expected at each non-silent husk's position, in NAMES
            // order.
            events.add(new ServerLevel.LevelEvent(1041, pos));
        }
        assertEquals(events, level.levelEvents);
        // Eight converted zombies plus the silent husk's replacement make nine, so no husk remains
        // beside its zombie.
        assertEquals(9, level.getAllEntities().size());
    }

    @Test
    void reskinnedMonstersDespawnOnlyOnPeaceful() {
        ServerLevel level = new ServerLevel(5);
        spawn(level, RegisterHusks.NOOR_HUSK, 0);
        spawn(level, RegisterZombies.KAI_ZOMBIE, 1);
        level.tick();
        // Both kinds must survive a tick before peaceful is set, so the despawn below comes from
        // the difficulty change alone.
        assertEquals(2, level.getAllEntities().size());
        level.setDifficulty(Difficulty.PEACEFUL);
        level.tick();
        assertEquals(List.of(), level.getAllEntities());
    }
}
