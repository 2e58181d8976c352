/*
 * Fabric's client-side entry point, whose initializer is empty, so no client-specific setup
 * happens here.
 */
package com.github.dorvara.mcmod.badlandsbiomesdimension.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class BadlandsBiomesDimensionFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
