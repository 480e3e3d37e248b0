// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

/**
 * Draws a zombie with its texture.
 */
public class ZombieRenderer {

    /**
     * Builds no model from the context, unlike Minecraft's renderer.
     */
    public ZombieRenderer(EntityRendererProvider.Context context) {
    }

    public Identifier getTextureLocation(ZombieRenderState state) {
        return Identifier.fromNamespaceAndPath("minecraft", "textures/entity/zombie/zombie.png");
    }
}
