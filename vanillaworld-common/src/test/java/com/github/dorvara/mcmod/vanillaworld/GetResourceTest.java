/*
 * Starts the NeoForge mods, which puts each mod's id and root into ModList, then checks that
 * VanillaWorldExpectPlatform.getResource finds the vanillaworld metadata file whose text names
 * that modId.
 */
package com.github.dorvara.mcmod.vanillaworld;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class GetResourceTest {
    @Test
    void findsAFileOfTheLoadedMod() throws Exception {
        Launcher.start("neoforge");
        assertTrue(Files.readString(VanillaWorldExpectPlatform.getResource("vanillaworld", "META-INF/neoforge.mods.toml")).contains("modId = \"vanillaworld\""));
    }
}
