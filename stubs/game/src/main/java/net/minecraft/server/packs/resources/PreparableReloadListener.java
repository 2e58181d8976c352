// Stand-in for the game's PreparableReloadListener: what a reload runs.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}
