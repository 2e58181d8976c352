/*
 * Fabric client entry point; its initializer body is empty, so no client-only setup runs.
 */
package com.github.dorvara.mcmod.morecatvariants.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class MoreCatVariantsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
