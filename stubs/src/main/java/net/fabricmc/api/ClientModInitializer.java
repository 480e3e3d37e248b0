// Stand-in for Fabric Loader.
package net.fabricmc.api;

/**
 * A mod's client entrypoint.
 */
public interface ClientModInitializer {

    void onInitializeClient();
}
