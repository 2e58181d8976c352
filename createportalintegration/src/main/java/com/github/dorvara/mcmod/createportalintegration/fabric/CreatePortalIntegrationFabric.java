/*
 * Fabric entry point; on initialization it runs the common CreatePortalIntegration.init, so shared
 * setup goes there.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric;

import com.github.dorvara.mcmod.createportalintegration.CreatePortalIntegration;

import net.fabricmc.api.ModInitializer;

public final class CreatePortalIntegrationFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CreatePortalIntegration.init();
    }
}
