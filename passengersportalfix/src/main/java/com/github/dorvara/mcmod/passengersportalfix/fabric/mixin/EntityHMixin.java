/*
 * Hooks the entity dimension-change method so that riders follow their vehicle through a portal.
 * Three handlers share one local passenger list inside the same call, so they depend on this
 * order: capture before dismount, portal lookup, then arrival. Each captured passenger is given
 * the portal info found for the vehicle. Once the vehicle is added to the destination level, the
 * list is queued on that level, keyed by the vehicle, for the end-of-tick handler.
 */
package com.github.dorvara.mcmod.passengersportalfix.fabric.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;
import com.github.dorvara.mcmod.passengersportalfix.base.IServerLevel;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The passengers list is shared through the passengersportalfix_Entity namespace and iterated
 * without a null check; it is set before unRide, ahead of these wrappers.
 */
@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityHMixin {
    /**
     * Reading the list at this point keeps the riders, which are no longer attached once unRide
     * has run.
     */
    @Inject(method = "changeDimension", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;unRide()V"))
    private void changeDimensionPassengersBeforeUnRide(class_3218 serverLevel, CallbackInfoReturnable<class_1297> cir, @Share(namespace = "passengersportalfix_Entity", value = "passengers") LocalRef<List<class_1297>> passengersRef) {
        // Taken before unRide dismounts them.
        passengersRef.set(((class_1297) (Object) this).method_5685());
    }

    @WrapOperation(method = "changeDimension", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;findDimensionEntryPoint(Lnet/minecraft/server/level/ServerLevel;)Lnet/minecraft/world/level/portal/PortalInfo;"))
    private class_5454 changeDimensionPortalInfoAfter(class_1297 instance, class_3218 serverLevel, Operation<class_5454> original, @Share(namespace = "passengersportalfix_Entity", value = "passengers") LocalRef<List<class_1297>> passengersRef) {
        class_5454 portalInfo = original.call(instance, serverLevel);

        // With a null result, passengers get no portal info and no further call, and the same null
        // is passed back to the caller.
        if (portalInfo != null) {
            for (class_1297 passenger : passengersRef.get()) {
                ((IEntity) passenger).passengersportalfix$setPortalInfo(portalInfo);
                passenger.method_30229();
            }
        }

        return portalInfo;
    }

    @WrapOperation(method = "changeDimension", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;addFromAnotherDimension(Lnet/minecraft/world/entity/Entity;)V"))
    private void changeDimensionPassengersReRide(class_3218 instance, class_1297 entity, Operation<Void> original, @Share(namespace = "passengersportalfix_Entity", value = "passengers") LocalRef<List<class_1297>> passengersRef) {
        // The vehicle is added to the new level first; only then are the passengers queued under
        // the instance that was just added, which the tick handler uses as their mount.
        original.call(instance, entity);

        ((IServerLevel) instance).passengersportalfix$addPassengersQueue(entity, passengersRef.get());
    }
}
