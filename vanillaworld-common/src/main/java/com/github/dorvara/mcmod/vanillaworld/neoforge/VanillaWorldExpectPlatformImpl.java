package com.github.dorvara.mcmod.vanillaworld.neoforge;

import java.nio.file.Path;

import net.neoforged.fml.ModList;

public class VanillaWorldExpectPlatformImpl {
    /**
     * NeoForge implementation of {@link com.github.dorvara.mcmod.vanillaworld.VanillaWorldExpectPlatform#getResource(String, String)}:
     * the path inside the files of the loaded mod.
     */
    public static Path getResource(String modId, String path) {
        return ModList.get().getModFileById(modId).getFile().findResource(path);
    }
}
