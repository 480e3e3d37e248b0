// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

/**
 * Builds a type's renderer. Zombie renderers are the only ones this stand-in has.
 */
public interface EntityRendererProvider {

    ZombieRenderer create(Context context);

    /**
     * What a renderer is built with.
     */
    class Context {
    }
}
