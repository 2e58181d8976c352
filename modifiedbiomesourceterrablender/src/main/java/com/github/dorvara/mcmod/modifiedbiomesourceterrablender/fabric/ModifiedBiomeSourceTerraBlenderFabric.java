/*
 * Fabric common entry point: when the loader calls onInitialize, all setup is delegated to the
 * shared ModifiedBiomeSourceTerraBlender.init routine.
 */
package com.github.dorvara.mcmod.modifiedbiomesourceterrablender.fabric;

import com.github.dorvara.mcmod.modifiedbiomesourceterrablender.ModifiedBiomeSourceTerraBlender;

import net.fabricmc.api.ModInitializer;

public final class ModifiedBiomeSourceTerraBlenderFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ModifiedBiomeSourceTerraBlender.init();
    }
}
