package com.github.dorvara.minecraft.worldportal.forge;

import com.github.dorvara.minecraft.worldportal.WorldPortal;

import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("worldportal")
public final class WorldPortalForge {
    public WorldPortalForge() {
        // Assigned before init() so the Forge config path is already set when init runs.
        WorldPortal.CONFIG_DIR = FMLPaths.CONFIGDIR.get();

        WorldPortal.init();
        // Each AddReloadListenerEvent gets a fresh listener, so WorldPortal reloads alongside
        // server resources.
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) ->
                event.addListener(onResourceManagerReload()));
    }

    private ResourceManagerReloadListener onResourceManagerReload() {
        return WorldPortal::onResourceManagerReload;
    }
}
