/*
 * Fabric client entry point; onInitializeClient is empty, so no client-side setup runs.
 */
package com.github.dorvara.mcmod.elytraportalfix.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ElytraPortalFixFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
