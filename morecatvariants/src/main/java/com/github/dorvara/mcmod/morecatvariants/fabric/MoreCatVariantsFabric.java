/*
 * Fabric's common entry point, whose one step is handing startup to the shared
 * MoreCatVariants.init.
 */
package com.github.dorvara.mcmod.morecatvariants.fabric;

import com.github.dorvara.mcmod.morecatvariants.MoreCatVariants;

import net.fabricmc.api.ModInitializer;

public final class MoreCatVariantsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        MoreCatVariants.init();
    }
}
