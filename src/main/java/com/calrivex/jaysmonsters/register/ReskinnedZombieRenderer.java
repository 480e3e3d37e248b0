/*
 * Draws zombies with the inherited zombie model but one texture chosen at construction; the path
 * is built once in the constructor and returned whatever the render state holds.
 */
package com.calrivex.jaysmonsters.register;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

/**
 * A ZombieRenderer subclass that uses a custom texture from jaysmonsters namespace.
 */
public class ReskinnedZombieRenderer extends ZombieRenderer {
    private final Identifier customTexture;

    public ReskinnedZombieRenderer(EntityRendererProvider.Context context, String textureName) {
        super(context);
        // Zombie skins live under the zombie folder, so "mossy" becomes
        // jaysmonsters:textures/entity/zombie/mossy.png.
        this.customTexture = Identifier.fromNamespaceAndPath("jaysmonsters", "textures/entity/zombie/" + textureName + ".png");
    }

    @Override
    public @NonNull Identifier getTextureLocation(ZombieRenderState state) {
        // The state is ignored, so every zombie this renderer draws shares the same texture.
        return customTexture;
    }
}
