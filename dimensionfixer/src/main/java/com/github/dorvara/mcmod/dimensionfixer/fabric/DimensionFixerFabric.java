/*
 * Fabric entry point that runs the shared initialization, then forwards each server data reload to
 * the shared reload handler.
 */
package com.github.dorvara.mcmod.dimensionfixer.fabric;

import com.github.dorvara.mcmod.dimensionfixer.DimensionFixer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

public final class DimensionFixerFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Runs before the listener is registered, so shared setup is in place by the time any
        // reload reaches it.
        DimensionFixer.init();

        // Registers under the id dimensionfixer:default for server data only, so client resource
        // reloads do not reach this handler.
        ResourceLoader.get(PackType.SERVER_DATA).registerReloadListener(
                Identifier.fromNamespaceAndPath("dimensionfixer", "default"),
                new ResourceManagerReloadListener() {
                    @Override
                    public void onResourceManagerReload(ResourceManager resourceManager) {
                        DimensionFixer.onResourceManagerReload(resourceManager);
                    }
                }
        );
    }
}
