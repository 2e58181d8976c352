/*
 * Fabric's common entry point, which hands startup to the shared DesertDimension.init() when the
 * loader initializes mods.
 */
package com.github.dorvara.mcmod.desertdimension.fabric;

import com.github.dorvara.mcmod.desertdimension.DesertDimension;

import net.fabricmc.api.ModInitializer;

public final class DesertDimensionFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        DesertDimension.init();
    }
}
