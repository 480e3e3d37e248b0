// Stand-in for the game: the host's part of a short run.
package host;

import java.awt.image.BufferedImage;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.Level;

/**
 * Starts the mod, spawns vanilla husks and zombies into a server level and ticks it, keeps a
 * reskinned husk in water, turns the difficulty to peaceful, and builds the renderers.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.start();
        ServerLevel level = new ServerLevel(42);
        for (int i = 0; i < 4; i++) {
            spawn(level, EntityTypes.HUSK, i * 3);
            spawn(level, EntityTypes.ZOMBIE, 20 + i * 3);
        }
        level.water.add(spawn(level, EntityTypes.ZOMBIE, 40).blockPosition());
        level.tick();
        print("After the first tick (the zombie at x=40 stands in water):", level);

        Entity husk = spawn(level, BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("jaysmonsters", "alex_husk")), 60);
        level.water.add(husk.blockPosition());
        int ticks = 0;
        while (!husk.isRemoved()) {
            level.tick();
            ticks++;
        }
        System.out.println("The jaysmonsters:alex_husk at x=60 spent " + ticks + " ticks in water; level events: " + level.levelEvents);
        print("Now:", level);

        level.setDifficulty(Difficulty.PEACEFUL);
        level.tick();
        print("One tick after the difficulty went peaceful:", level);

        System.out.println("Renderers:");
        for (Map.Entry<EntityType<?>, ZombieRenderer> renderer : EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).entrySet()) {
            Identifier texture = renderer.getValue().getTextureLocation(null);
            BufferedImage image = ImageIO.read(ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()));
            System.out.println("  " + renderer.getKey() + " draws " + texture + " (" + image.getWidth() + "x" + image.getHeight() + ")");
        }
    }

    private static Entity spawn(Level level, EntityType<?> type, int x) {
        Entity entity = type.create(level, EntitySpawnReason.SPAWNER);
        entity.setPos(x + 0.5, 64, 0.5);
        entity.setYRot(x);
        level.addFreshEntity(entity);
        return entity;
    }

    private static void print(String heading, Level level) {
        System.out.println(heading);
        for (Entity entity : level.getAllEntities()) {
            System.out.println("  " + entity.getType() + " at " + entity.blockPosition() + ", facing " + entity.getYRot());
        }
    }
}
