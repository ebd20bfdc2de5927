// Stand-in for the game.
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Keeps case here; Minecraft lowercases both parts.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override public String toString() { return namespace + ":" + path; }
}
