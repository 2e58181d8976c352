/*
 * Supplies the Fabric-side config directory lookup by returning the path that Fabric Loader
 * reports.
 */
package com.github.dorvara.mcmod.dimensionlink.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class DimensionLinkExpectPlatformImpl {
    /**
     * Fabric implementation of {@link com.github.dorvara.mcmod.dimensionlink.DimensionLinkExpectPlatform#getConfigDir()}.
     */
    public static Path getConfigDir() {
        // Queries the loader singleton on every call; nothing is cached here.
        return FabricLoader.getInstance().getConfigDir();
    }
}
