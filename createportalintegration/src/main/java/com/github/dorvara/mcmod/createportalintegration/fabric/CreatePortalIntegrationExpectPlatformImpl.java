/*
 * Fabric side of the platform bridge: it reports the platform id as a fixed string and asks the
 * Fabric loader whether a given mod id is loaded.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric;

import net.fabricmc.loader.api.FabricLoader;

public class CreatePortalIntegrationExpectPlatformImpl {
    /**
     * Fabric implementation of {@link com.github.dorvara.mcmod.createportalintegration.CreatePortalIntegrationExpectPlatform#getPlatformId()}.
     */
    public static String getPlatformId() {
        return "fabric";
    }

    /**
     * Fabric implementation of {@link com.github.dorvara.mcmod.createportalintegration.CreatePortalIntegrationExpectPlatform#isModLoaded(String)}.
     */
    public static boolean isModLoaded(String id) {
        // The answer comes from the loader's list of started mods, so an id the loader did not
        // start reads false.
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
