/*
 * Starts the Forge mods, expects worldportal to be the only one and its CONFIG_DIR to equal
 * FMLPaths' config folder, then posts reload-listener events on the Forge bus and finishes with a
 * server resource reload.
 */
package com.github.dorvara.mcmod.worldportal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class WorldPortalForgeTest {
    @Test
    void startsWithItsConfigFolderAndAddsAListenerAtEachReload() throws Exception {
        assertEquals(List.of(WorldPortal.MOD_ID), Launcher.start("forge"));
        assertEquals(FMLPaths.CONFIGDIR.get(), WorldPortal.CONFIG_DIR);

        for (int i = 0; i < 2; i++) {
            // A fresh event is posted each time, so a count of one on both passes shows that a
            // listener is added on every post and that listeners do not pile up on one event.
            AddReloadListenerEvent event = new AddReloadListenerEvent();
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(1, event.listeners.size());
        }
        new MinecraftServer().reloadResources();
    }
}
