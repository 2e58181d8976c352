/*
 * Runs the shared mod setup once, then after each server world tick drains the passenger queues
 * held by that level. Each queued passenger is sent to the vehicle's current level and remounted
 * on the vehicle if the move returns an entity. Its stored portal info is then cleared, and the
 * vehicle's queue is removed.
 */
package com.github.dorvara.mcmod.passengersportalfix.fabric;

import com.github.dorvara.mcmod.passengersportalfix.PassengersPortalFix;
import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;
import com.github.dorvara.mcmod.passengersportalfix.base.IServerLevel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

public final class PassengersPortalFixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PassengersPortalFix.init();

        // Runs at the end of the world tick, so the queues filled by dimension changes earlier in
        // the tick are handled in the same tick.
        ServerTickEvents.END_WORLD_TICK.register(serverLevel -> {
            IServerLevel serverLevelView = (IServerLevel) serverLevel;

            serverLevelView.passengersportalfix$getPassengersQueues().forEach((vehicle, passengers) -> {
                passengers.forEach(passenger -> {
                    class_1297 movedPassenger = passenger.method_5731((class_3218) vehicle.field_6002);

                    // A null result means nothing arrived, so no remount is tried, but the portal
                    // info is still cleared.
                    if (movedPassenger != null) {
                        movedPassenger.method_5873(vehicle, true);
                    }

                    ((IEntity) passenger).passengersportalfix$setPortalInfo(null);
                });

                serverLevelView.passengersportalfix$removePassengersQueue(vehicle);
            });
        });
    }
}
