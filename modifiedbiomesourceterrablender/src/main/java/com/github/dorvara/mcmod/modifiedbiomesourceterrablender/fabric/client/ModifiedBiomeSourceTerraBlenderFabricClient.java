/*
 * Fabric client entry point whose onInitializeClient hook runs no client-side setup.
 */
package com.github.dorvara.mcmod.modifiedbiomesourceterrablender.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ModifiedBiomeSourceTerraBlenderFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
