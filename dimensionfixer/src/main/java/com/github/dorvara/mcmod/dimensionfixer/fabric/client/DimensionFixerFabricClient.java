/*
 * Client entry point whose initializer is empty, so the client adds no setup.
 */
package com.github.dorvara.mcmod.dimensionfixer.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class DimensionFixerFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
