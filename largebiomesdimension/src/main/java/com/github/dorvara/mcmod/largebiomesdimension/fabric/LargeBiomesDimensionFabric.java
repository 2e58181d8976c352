/*
 * Fabric mod entry point that passes initialization to the shared setup hook, keeping
 * loader-specific code apart from common code.
 */
package com.github.dorvara.mcmod.largebiomesdimension.fabric;

import com.github.dorvara.mcmod.largebiomesdimension.LargeBiomesDimension;

import net.fabricmc.api.ModInitializer;

public final class LargeBiomesDimensionFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        LargeBiomesDimension.init();
    }
}
