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

        // After each world tick, passengers queued during a dimension change are sent to their
        // vehicle's level and mounted on it again.
        ServerTickEvents.END_WORLD_TICK.register(serverLevel -> {
            IServerLevel serverLevelX = (IServerLevel) serverLevel;

            serverLevelX.passengersportalfix$getPassengersQueues().forEach((k, v) -> {
                v.forEach(entity -> {
                    class_1297 entityX = entity.method_5731((class_3218) (Object) k.field_6002);

                    // A null result means no passenger arrived, so nothing is mounted.
                    if (entityX != null) {
                        entityX.method_5873(k, true);
                    }

                    ((IEntity) entity).passengersportalfix$setPortalInfo(null);
                });

                // Portal info was cleared for every passenger, moved or not; dropping the
                // vehicle's queue keeps it from running again.
                serverLevelX.passengersportalfix$removePassengersQueue(k);
            });
        });
    }
}
