/*
 * Client-side Fabric entry point whose hook is empty, so no client-only setup runs.
 */
package com.github.dorvara.mcmod.largebiomesdimension.fabric.client;

import net.fabricmc.api.ClientModInitializer;

@SuppressWarnings("unused")
public final class LargeBiomesDimensionFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
