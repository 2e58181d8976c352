/*
 * Fabric's common-side entry point, which hands all setup to the shared initializer.
 */
package com.github.dorvara.mcmod.badlandsbiomesdimension.fabric;

import com.github.dorvara.mcmod.badlandsbiomesdimension.BadlandsBiomesDimension;

import net.fabricmc.api.ModInitializer;

public final class BadlandsBiomesDimensionFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BadlandsBiomesDimension.init();
    }
}
