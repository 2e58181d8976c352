/*
 * NeoForge entry point: the loader constructs this class for the mod id, and its constructor runs
 * the shared CreatePortalIntegration.init setup.
 */
package com.github.dorvara.mcmod.createportalintegration.neoforge;

import com.github.dorvara.mcmod.createportalintegration.CreatePortalIntegration;

import net.neoforged.fml.common.Mod;

@Mod("createportalintegration")
public final class CreatePortalIntegrationNeoForge {
    @SuppressWarnings("unused")
    public CreatePortalIntegrationNeoForge() {
        CreatePortalIntegration.init();
    }
}
