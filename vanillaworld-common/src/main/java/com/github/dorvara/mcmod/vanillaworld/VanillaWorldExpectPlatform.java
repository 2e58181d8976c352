/*
 * Gives common code one static lookup for a mod's resource path, which it hands to the NeoForge
 * implementation class.
 */
package com.github.dorvara.mcmod.vanillaworld;

import com.github.dorvara.mcmod.vanillaworld.neoforge.VanillaWorldExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

public class VanillaWorldExpectPlatform {
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getResource(String modId, String path) {
        // Both arguments pass through unchanged.
        return VanillaWorldExpectPlatformImpl.getResource(modId, path);
    }
}
