/*
 * Checks that Fabric start-up, driven by the mod's metadata, starts this one mod and no other.
 */
package com.github.dorvara.mcmod.largebiomesdimension;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class FabricStartTest {
    @Test
    void fabricStartsTheModFromItsMetadata() throws Exception {
        assertEquals(List.of(LargeBiomesDimension.MOD_ID), Launcher.start("fabric"));
    }
}
