/*
 * Fabric client entry point; its client initializer has an empty body.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class CreatePortalIntegrationFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
