/*
 * Fabric common entry point; onInitialize delegates to the shared mod init, which bootstraps
 * custom game rules.
 */
package com.github.dorvara.mcmod.elytraportalfix.fabric;

import com.github.dorvara.mcmod.elytraportalfix.ElytraPortalFix;

import net.fabricmc.api.ModInitializer;

public final class ElytraPortalFixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ElytraPortalFix.init();
    }
}
