// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

/**
 * What a zombie renderer draws from.
 */
public class ZombieRenderState {
}
