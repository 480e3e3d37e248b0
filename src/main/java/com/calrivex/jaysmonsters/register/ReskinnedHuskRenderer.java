/*
 * Draws husks with the inherited husk model but one texture chosen at construction; the texture
 * path is built once in the constructor and returned for every render state.
 */
package com.calrivex.jaysmonsters.register;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HuskRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

/**
 * A HuskRenderer subclass that uses a custom texture from jaysmonsters namespace.
 */
public class ReskinnedHuskRenderer extends HuskRenderer {
    private final Identifier customTexture;

    public ReskinnedHuskRenderer(EntityRendererProvider.Context context, String textureName) {
        super(context);
        // A name such as "sandy" becomes jaysmonsters:textures/entity/husk/sandy.png.
        this.customTexture = Identifier.fromNamespaceAndPath("jaysmonsters", "textures/entity/husk/" + textureName + ".png");
    }

    @Override
    public @NonNull Identifier getTextureLocation(@NonNull ZombieRenderState state) {
        // The render state is not consulted, so every husk this renderer draws gets the same skin.
        return customTexture;
    }
}
