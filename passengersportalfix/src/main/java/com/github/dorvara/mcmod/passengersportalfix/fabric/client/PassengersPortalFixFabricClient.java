/*
 * Fabric client entry point; it registers nothing, so all passenger handling happens on the server
 * side.
 */
package com.github.dorvara.mcmod.passengersportalfix.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class PassengersPortalFixFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
