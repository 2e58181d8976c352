/*
 * Client-side Fabric entry point whose initializer performs no work.
 */
package com.github.dorvara.mcmod.desertdimension.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class DesertDimensionFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
