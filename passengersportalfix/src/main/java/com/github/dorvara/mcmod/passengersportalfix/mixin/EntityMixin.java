/*
 * Adds an entry point of its own to every entity. Once passengersportalfix$setPortalInfo sets it,
 * the code injected at the head of method_30329 returns it and cancels the method's own
 * computation. Setting null brings the normal lookup back.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin implements IEntity {
    /**
     * Null until set, so an entity that is never given one keeps its own lookup. A set value is
     * used for every later lookup until the setter replaces it.
     */
    @Unique
    private class_5454 portalInfo;

    /**
     * A passenger given its vehicle's entry point arrives there instead of looking up its own.
     */
    @Inject(method = "method_30329", at = @At("HEAD"), cancellable = true)
    private void findDimensionEntryPointVehicle(class_3218 serverLevel, CallbackInfoReturnable<class_5454> cir) {
        if (portalInfo != null) cir.setReturnValue(portalInfo);
    }

    @Override
    public void passengersportalfix$setPortalInfo(class_5454 portalInfo) {
        this.portalInfo = portalInfo;
    }
}
