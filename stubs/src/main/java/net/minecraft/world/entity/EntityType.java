// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * A kind of entity: its id, and the factory its builder was given.
 */
public class EntityType<T extends Entity> {
    private final Builder<T> properties;
    private final ResourceKey<EntityType<?>> key;

    private EntityType(Builder<T> properties, ResourceKey<EntityType<?>> key) {
        this.properties = properties;
        this.key = key;
    }

    public T create(Level level, EntitySpawnReason reason) {
        return properties.factory.create(this, level);
    }

    @Override
    public String toString() {
        return key.location().toString();
    }

    /**
     * Makes a new entity of the given type.
     */
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    /**
     * Collects a type's factory.
     */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        // Nothing here reads a type's size, tracking range or category, so they are not kept.
        public Builder<T> sized(float width, float height) {
            return this;
        }

        public Builder<T> clientTrackingRange(int clientTrackingRange) {
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>(this, key);
        }
    }
}
