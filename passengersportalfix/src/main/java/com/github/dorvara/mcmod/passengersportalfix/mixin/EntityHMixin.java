/*
 * Mixin into class_1297 that wraps the vehicle check inside canChangeDimensions, comparing its
 * result with the shadowed method_5782 on the same entity.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Priority 1500 is above Mixin's default of 1000.
 */
@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityHMixin {
    @Shadow
    public abstract boolean method_5782();

    // Report the entity itself as not being a vehicle so that carrying passengers does not block dimension changes
    @WrapOperation(
            method = "canChangeDimensions",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;isVehicle()Z"
            )
    )
    private boolean canChangeDimensionsIsVehicle(
            class_1297 instance,
            Operation<Boolean> original
    ) {
        // Runs the wrapped isVehicle invocation on the instance.
        Boolean originalIsVehicle = original.call(instance);
        // Agreement yields false: true/true and false/false both give false, while a mismatch
        // passes the wrapped result through.
        if (this.method_5782() == originalIsVehicle) return false;
        return originalIsVehicle;
    }
}
