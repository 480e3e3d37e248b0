// Stand-in for Minecraft.
package net.minecraft.resources;

/**
 * A namespaced id, such as minecraft:zombie.
 */
public record Identifier(String namespace, String path) {

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
