/*
 * Boots the mod under Forge by giving the shared WorldPortal core the config directory,
 * initializing it, and forwarding each resource reload to it.
 */
package com.github.dorvara.mcmod.worldportal.forge;

import com.github.dorvara.mcmod.worldportal.WorldPortal;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("worldportal")
public final class WorldPortalForge {
    public WorldPortalForge() {
        // Assigned before init() so the core already has the config directory when it initializes.
        WorldPortal.CONFIG_DIR = FMLPaths.CONFIGDIR.get();

        WorldPortal.init();

        // Each AddReloadListenerEvent registers a fresh forwarding listener.
        MinecraftForge.EVENT_BUS.addListener(
                (AddReloadListenerEvent event) -> event.addListener(new ResourceManagerReloadListener() {
                    @Override
                    public void m_6213_(ResourceManager resourceManager) {
                        WorldPortal.onResourceManagerReload(resourceManager);
                    }
                })
        );
    }
}
