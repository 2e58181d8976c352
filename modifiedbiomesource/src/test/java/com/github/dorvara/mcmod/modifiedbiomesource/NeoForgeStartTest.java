/*
 * Checks that NeoForge start-up constructs only this mod and that the NeoForge mod class has
 * received its event bus.
 */
package com.github.dorvara.mcmod.modifiedbiomesource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.github.dorvara.mcmod.modifiedbiomesource.neoforge.ModifiedBiomeSourceNeoForge;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class NeoForgeStartTest {
    @Test
    void neoForgeConstructsTheModClassWithTheModBus() throws Exception {
        assertEquals(List.of("modifiedbiomesource"), Launcher.start("neoforge"));
        // The bus is non-null once construction has handed it to the mod class.
        assertNotNull(ModifiedBiomeSourceNeoForge.EVENT_BUS);
    }
}
