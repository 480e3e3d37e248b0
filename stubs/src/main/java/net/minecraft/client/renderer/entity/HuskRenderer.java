// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

/**
 * Draws a husk.
 */
public class HuskRenderer extends ZombieRenderer {

    public HuskRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
