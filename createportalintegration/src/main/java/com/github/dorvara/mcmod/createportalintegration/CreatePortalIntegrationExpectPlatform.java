/*
 * Forwards platform queries to the Fabric side: each @ExpectPlatform method delegates to the
 * static method of the same name on CreatePortalIntegrationExpectPlatformImpl.
 */
package com.github.dorvara.mcmod.createportalintegration;

import com.github.dorvara.mcmod.createportalintegration.fabric.CreatePortalIntegrationExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

public class CreatePortalIntegrationExpectPlatform {
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static String getPlatformId() {
        return CreatePortalIntegrationExpectPlatformImpl.getPlatformId();
    }

    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static boolean isModLoaded(String id) {
        // The id is passed through unchanged.
        return CreatePortalIntegrationExpectPlatformImpl.isModLoaded(id);
    }
}
