package com.github.dorvara.mcmod.dimensionfixer.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class DimensionFixerExpectPlatformImpl {
    /**
     * This is our actual method to {@link com.github.dorvara.mcmod.dimensionfixer.DimensionFixerExpectPlatform#getConfigDir()}.
     */
    public static Path getConfigDir() {
        // Returns the loader's config directory, so config files live alongside other mods'
        // settings.
        return FabricLoader.getInstance().getConfigDir();
    }
}
