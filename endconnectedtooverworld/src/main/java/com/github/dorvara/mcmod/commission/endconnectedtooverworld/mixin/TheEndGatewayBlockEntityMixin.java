/*
 * Wraps two calls in method_11409 of class_2643. Before an entity moves through method_20620, its
 * riders are dismounted and sent to the same target, and the vehicle gets the gateway cooldown.
 * Each rider is then told to remount later in its original order. The call to method_11416 is
 * skipped when the target chunk already holds a field_10613 block.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.IEntity;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.config.Config;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2643;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2826;
import net.minecraft.class_3018;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2643.class)
public abstract class TheEndGatewayBlockEntityMixin {
    @WrapOperation(method = "method_11409", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_20620(DDD)V"))
    private static void teleportEntityFix(class_1297 instance, double x, double y, double z, Operation<Void> original, class_1937 level, class_2338 blockPos, class_2680 blockState, class_1297 entity, class_2643 theEndGatewayBlockEntity) {
        List<class_1297> passengers = instance.method_5685();
        for (class_1297 passenger : passengers) {
            // Each rider is dismounted and moved to the vehicle's target before the vehicle itself
            // moves.
            passenger.method_5848();
            passenger.method_5859(x, y, z);
        }

        instance.method_51850(Config.getConfig().getEndGatewayCooldownTime());

        original.call(instance, x, y, z);

        // Only a vehicle that carried a class_3222 is flagged to be replaced by a copy when its
        // first rider remounts.
        if (passengers.stream().anyMatch(passenger -> passenger instanceof class_3222)) {
            ((IEntity) instance).endconnectedtooverworld$setMustDeferredRecreate(true);
        }

        // Orders start at 1, so the first rider remounts when the vehicle has no passengers; every
        // rider waits 20 ticks.
        int passengerOrder = 0;
        for (class_1297 passenger : passengers) {
            passengerOrder++;
            ((IEntity) passenger).endconnectedtooverworld$setDeferredVehicle(20, instance, passengerOrder);
        }
    }

    @WrapOperation(method = "method_11409", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2643;method_11416(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_3018;)V"))
    private static void teleportEntitySpawnGatewayFix(class_3218 serverLevel, class_2338 blockPos, class_3018 endGatewayConfiguration, Operation<Void> original) {
        // Skip spawning a new gateway if the chunk already contains one
        class_2791 chunk = serverLevel.method_22350(blockPos);
        // Scans each section cell by cell, 16 by 16 by 16, and returns without spawning at the
        // first field_10613 block; sections that are null or for which method_38292 is true are
        // skipped.
        for (class_2826 levelChunkSection : chunk.method_12006()) {
            if (levelChunkSection == null || levelChunkSection.method_38292()) continue;

            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    for (int z = 0; z < 16; z++) {
                        if (levelChunkSection.method_12254(x, y, z).method_27852(class_2246.field_10613)) return;
                    }
                }
            }
        }

        original.call(serverLevel, blockPos, endGatewayConfiguration);
    }
}
