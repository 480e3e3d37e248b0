/*
 * Binds a client-side renderer to each of the mod's sixteen entity types, eight husks and eight
 * zombies. Each registration passes a factory lambda, so a renderer is only built later, when the
 * game creates its renderers and supplies the context. Husk types get ReskinnedHuskRenderer and
 * zombie types get ReskinnedZombieRenderer. The string passed with each one is the only thing that
 * tells renderers of the same class apart.
 */
package com.calrivex.jaysmonsters;

import com.calrivex.jaysmonsters.regisiter.RegisterHusks;
import com.calrivex.jaysmonsters.regisiter.RegisterZombies;
import com.calrivex.jaysmonsters.register.ReskinnedHuskRenderer;
import com.calrivex.jaysmonsters.register.ReskinnedZombieRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderers;

public class ClientMain implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Husks
        EntityRenderers.register(RegisterHusks.ALEX_HUSK, context -> new ReskinnedHuskRenderer(context, "alex_husk"));
        // Each string is the type's constant name in lowercase, e.g. ARI_HUSK gets "ari_husk". A
        // new husk type in RegisterHusks has no renderer bound until a matching line is added
        // here.
        EntityRenderers.register(RegisterHusks.ARI_HUSK, context -> new ReskinnedHuskRenderer(context, "ari_husk"));
        EntityRenderers.register(RegisterHusks.EFE_HUSK, context -> new ReskinnedHuskRenderer(context, "efe_husk"));
        EntityRenderers.register(RegisterHusks.KAI_HUSK, context -> new ReskinnedHuskRenderer(context, "kai_husk"));
        EntityRenderers.register(RegisterHusks.MAKENA_HUSK, context -> new ReskinnedHuskRenderer(context, "makena_husk"));
        EntityRenderers.register(RegisterHusks.NOOR_HUSK, context -> new ReskinnedHuskRenderer(context, "noor_husk"));
        EntityRenderers.register(RegisterHusks.SONNY_HUSK, context -> new ReskinnedHuskRenderer(context, "sonny_husk"));
        EntityRenderers.register(RegisterHusks.ZURI_HUSK, context -> new ReskinnedHuskRenderer(context, "zuri_husk"));

        // Zombies
        EntityRenderers.register(RegisterZombies.ALEX_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "alex_zombie"));
        // Zombies follow the same pattern: each RegisterZombies type is paired with
        // ReskinnedZombieRenderer and its lowercase name.
        EntityRenderers.register(RegisterZombies.ARI_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "ari_zombie"));
        EntityRenderers.register(RegisterZombies.EFE_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "efe_zombie"));
        EntityRenderers.register(RegisterZombies.KAI_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "kai_zombie"));
        EntityRenderers.register(RegisterZombies.MAKENA_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "makena_zombie"));
        EntityRenderers.register(RegisterZombies.NOOR_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "noor_zombie"));
        EntityRenderers.register(RegisterZombies.SONNY_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "sonny_zombie"));
        EntityRenderers.register(RegisterZombies.ZURI_ZOMBIE, context -> new ReskinnedZombieRenderer(context, "zuri_zombie"));
    }
}
