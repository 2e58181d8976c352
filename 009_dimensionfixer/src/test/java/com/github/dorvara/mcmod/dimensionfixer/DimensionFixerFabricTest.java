package com.github.dorvara.mcmod.dimensionfixer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class DimensionFixerFabricTest {
    @Test
    void startsAndRegistersItsServerDataReloadListener() throws Exception {
        assertEquals(List.of(DimensionFixer.MOD_ID), Launcher.start("fabric"));

        assertNotNull(ResourceLoader.get(PackType.SERVER_DATA).listeners.get(Identifier.fromNamespaceAndPath("dimensionfixer", "default")));
        assertEquals(FabricLoader.getInstance().getConfigDir(), DimensionFixerExpectPlatform.getConfigDir());
        new MinecraftServer().reloadResources();
    }
}
