// Stand-in for Fabric Loader.
package net.fabricmc.api;

/**
 * A mod's common entrypoint.
 */
public interface ModInitializer {

    void onInitialize();
}
