// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.entity.monster.zombie.Zombie;

/**
 * The vanilla entity types, registered with their default attributes.
 */
public class EntityTypes {
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new);
    public static final EntityType<Husk> HUSK = register("husk", Husk::new);

    private static <T extends Zombie> EntityType<T> register(String name, EntityType.EntityFactory<T> factory) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("minecraft", name));
        EntityType<T> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, key,
                EntityType.Builder.of(factory, MobCategory.MONSTER).sized(0.6f, 1.95f).clientTrackingRange(8).build(key));
        // Default attributes are filled in here as each type registers, whereas the game builds
        // DefaultAttributes from its own fixed table.
        DefaultAttributes.SUPPLIERS.put(type, Zombie.createAttributes());
        return type;
    }
}
