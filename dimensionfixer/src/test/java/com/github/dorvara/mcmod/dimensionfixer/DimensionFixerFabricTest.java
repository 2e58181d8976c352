/*
 * Starts the mod on Fabric and checks that its reload listener, its config folder and its
 * DerivedLevelData accessor mixin are all in place.
 */
package com.github.dorvara.mcmod.dimensionfixer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.github.dorvara.mcmod.dimensionfixer.mixin.DerivedLevelDataAccessor;

import java.util.List;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.storage.DerivedLevelData;
import net.minecraft.world.level.storage.ServerLevelData;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class DimensionFixerFabricTest {
    @Test
    void startsRegistersItsReloadListenerAndAppliesItsMixins() throws Exception {
        assertEquals(List.of(DimensionFixer.MOD_ID), Launcher.start("fabric"));

        // The registration is looked up by the id dimensionfixer:default, so a listener registered
        // under any other id leaves this null.
        assertNotNull(ResourceLoader.get(PackType.SERVER_DATA).listeners.get(Identifier.fromNamespaceAndPath("dimensionfixer", "default")));
        assertEquals(FabricLoader.getInstance().getConfigDir(), DimensionFixerExpectPlatform.getConfigDir());
        // Runs a data reload with the listener registered; this step passes as long as the reload
        // completes.
        new MinecraftServer().reloadResources();

        ServerLevelData overworldData = new ServerLevelData() { };
        // The accessor must return the very object that was passed to the constructor.
        assertSame(overworldData, ((DerivedLevelDataAccessor) new DerivedLevelData(overworldData)).getWrapped());
    }
}
