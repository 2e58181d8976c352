/*
 * Carries Create minecart couplings and contraptions through changeDimension on class_1297, using
 * two hooks that share one list of MinecartControllers under the same @Share key. The outer hook
 * wraps the whole method and calls the original first. Inside that call, the inner hook on unRide
 * cancels with null if any cart along either coupling chain is coupled through a contraption;
 * otherwise it saves and unlinks each present partner and stores the partners in the list. After
 * the original returns, the outer hook points each partner at the moved cart and recouples a cart
 * that holds saved data. Flagged OrientedContraptionEntity instances are rebuilt in the target
 * level instead.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric.mixin;

import com.github.dorvara.mcmod.createportalintegration.base.IAbstractMinecart;
import com.github.dorvara.mcmod.createportalintegration.base.IOrientedContraptionEntity;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Cancellable;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.OrientedContraptionEntity;
import com.simibubi.create.content.contraptions.actors.psi.PortableStorageInterfaceMovement;
import com.simibubi.create.content.contraptions.minecart.capability.CapabilityMinecartController;
import com.simibubi.create.content.contraptions.minecart.capability.MinecartController;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.createmod.catnip.data.Iterate;
import net.minecraft.class_1297;
import net.minecraft.class_1688;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3230;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityHMixin {
    /**
     * Runs in place of the unRide call inside changeDimension; only a class_1688 (the type
     * MinecartController.cart() returns) gets special handling, and any other entity goes straight
     * to the original call.
     */
    @WrapOperation(
            method = "changeDimension",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;unRide()V"
            )
    )
    private void changeDimensionStopUnRide(
            class_1297 instance,
            Operation<Void> original,
            @Share(
                    namespace = "createportalintegration_Entity",
                    value = "coupledControllers"
            ) LocalRef<List<MinecartController>> coupledControllersRef,
            @Cancellable CallbackInfoReturnable<class_1297> cir
    ) {
        if ((Object) this instanceof class_1688 entity) {
            class_1937 level = entity.method_37908();
            // A cart without a controller skips all coupling work but still reaches the vehicle
            // check below.
            MinecartController controller = CapabilityMinecartController.getIfPresent(level, entity.method_5667());
            if (controller != null) {
                if (controller.isCoupledThroughContraption()) {
                    // A cart that is itself coupled through a contraption cancels the whole
                    // change, so changeDimension returns null before anything is unlinked.
                    cir.setReturnValue(null);
                    return;
                }

                // Checks both coupling sides, true then false, before any is saved or unlinked.
                for (boolean isMain : Iterate.trueAndFalse) {
                    UUID coupledCart = controller.getCoupledCart(isMain);
                    if (coupledCart == null) continue;

                    MinecartController chainController = CapabilityMinecartController.getIfPresent(level, coupledCart);
                    // Walks the chain along the same side, up to a cart that is not present. If any
                    // cart in it is coupled through a contraption, the change is cancelled.
                    while (chainController != null) {
                        if (chainController.isCoupledThroughContraption()) {
                            cir.setReturnValue(null);
                            return;
                        }
                        chainController = CapabilityMinecartController.getIfPresent(level, chainController.getCoupledCart(isMain));
                    }
                }

                // Reached only when both chains are free of contraption couplings, so a cancelled
                // change never leaves carts unlinked.
                List<MinecartController> coupledControllers = new ArrayList<>();
                for (boolean isMain : Iterate.trueAndFalse) {
                    UUID coupledCart = controller.getCoupledCart(isMain);
                    if (coupledCart == null) continue;

                    MinecartController coupledController = CapabilityMinecartController.getIfPresent(level, coupledCart);
                    // A partner that is not present, its chunk unloaded, has nothing to save or unlink.
                    if (coupledController == null) continue;

                    IAbstractMinecart cartView = (IAbstractMinecart) coupledController.cart();
                    // The saved lead is the partner's own side, !isMain; for example, a partner on
                    // the true side stores false. The length is read from that side before either
                    // connection is removed.
                    cartView.createportalintegration$setCouplingLead(!isMain);
                    cartView.createportalintegration$setCouplingLength(coupledController.getCouplingLength(!isMain));

                    // Both ends are removed, so neither cart keeps a link to the other across
                    // levels.
                    controller.removeConnection(isMain);
                    coupledController.removeConnection(!isMain);
                    coupledControllers.add(coupledController);
                }

                // Stored even when the list is empty; the outer hook reads it after the original
                // call returns.
                coupledControllersRef.set(coupledControllers);
            }

            // A cart whose method_31483() is an OrientedContraptionEntity flags that entity for
            // rebuilding and returns without calling unRide.
            if (entity.method_31483() instanceof OrientedContraptionEntity contraptionEntity) {
                ((IOrientedContraptionEntity) contraptionEntity).createportalintegration$setPortalSupported(true);
                return;
            }
        }

        original.call(instance);
    }

    /**
     * Wraps all of changeDimension; the unRide hook above runs inside original.call, so the shared
     * list is filled only once that call returns.
     */
    @WrapMethod(method = "changeDimension")
    private class_1297 changeDimensionPortalSupport(
            class_3218 serverLevel,
            Operation<class_1297> original,
            @Share(
                    namespace = "createportalintegration_Entity",
                    value = "coupledControllers"
            ) LocalRef<List<MinecartController>> coupledControllersRef
    ) {
        if ((Object) this instanceof class_1688 entity) {
            class_1937 level = entity.method_37908();

            // A cart without a controller falls through to the plain original call at the end.
            MinecartController controller = CapabilityMinecartController.getIfPresent(level, entity.method_5667());
            if (controller != null) {
                class_1297 result = original.call(serverLevel);
                // Null when the inner hook did not reach its coupling branch, for example when it
                // cancelled first.
                List<MinecartController> coupledControllers = coupledControllersRef.get();

                // A null result means the change was cancelled, so the partners get no saved cart
                // UUID.
                if (result != null && coupledControllers != null) {
                    coupledControllers.forEach(coupledController -> {
                        class_1688 minecart = coupledController.cart();
                        // Each partner left in the source level gets method_51850(0) and the moved
                        // cart's UUID, which its own hook uses to recouple when it follows.
                        minecart.method_51850(0);
                        IAbstractMinecart cartView = (IAbstractMinecart) minecart;
                        cartView.createportalintegration$setCouplingCart(result.method_5667());
                    });

                    if (!coupledControllers.isEmpty()) {
                        // Tick the moved cart, at most five times, until it is more than a block away
                        class_243 position = result.method_19538();
                        // The position is taken just before the loop, so the first check sees a
                        // distance of 0 and the moved entity always gets at least one method_5773
                        // call.
                        for (int i = 0; i < 5 && !(position.method_1022(result.method_19538()) > 1d); i++) {
                            result.method_5773();
                        }

                        // level is the source level read before the move, so the call uses the
                        // departed entity's method_31476 and old block position there, with
                        // class_3230.field_19280 and 3.
                        if (level instanceof class_3218 sourceServerLevel) {
                            sourceServerLevel.method_14178().method_17297(
                                    class_3230.field_19280,
                                    entity.method_31476(),
                                    3,
                                    class_2338.method_49638(entity.method_19538())
                            );
                        }
                    }
                }

                // A cart holding a saved coupling is coupled again to that cart, if it is in the
                // level it arrived in.
                IAbstractMinecart arrivingView = (IAbstractMinecart) entity;
                // The saved fields are read from this, the entity that left, and the partner is
                // looked up in serverLevel, the target level.
                UUID couplingCart = arrivingView.createportalintegration$getCouplingCart();
                MinecartController couplingController = couplingCart == null ? null : CapabilityMinecartController.getIfPresent(serverLevel, couplingCart);
                if (result != null && couplingController != null) {
                    // Example: cart A, coupled on its true side to B, crosses first, and B stores
                    // lead false and A's new UUID. When B crosses, its copy couples on side false
                    // to A's copy, and A's copy couples back on side true, so the original sides
                    // are restored.
                    boolean lead = arrivingView.createportalintegration$getCouplingLead();
                    float length = arrivingView.createportalintegration$getCouplingLength();
                    // Both ends use the same saved length; the arrived cart's controller is looked
                    // up by result's UUID in serverLevel.
                    CapabilityMinecartController.getIfPresent(serverLevel, result.method_5667()).coupleWith(lead, couplingCart, length, false);
                    couplingController.coupleWith(!lead, result.method_5667(), length, false);
                    // Cleared only after recoupling; if no partner is found in serverLevel, the
                    // fields are left as they are.
                    arrivingView.createportalintegration$setCouplingCart(null);
                    arrivingView.createportalintegration$setCouplingLead(null);
                    arrivingView.createportalintegration$setCouplingLength(null);
                }

                return result;
            }
        } else if ((Object) this instanceof OrientedContraptionEntity orientedEntity) {
            // Unflagged contraption entities take the normal path.
            if (!((IOrientedContraptionEntity) orientedEntity).createportalintegration$getPortalSupported()) {
                return original.call(serverLevel);
            }

            Contraption contraption = orientedEntity.getContraption();
            // Stopped in its current level before it is serialized.
            contraption.stop(orientedEntity.method_37908());

            contraption.getActors().forEach(actor -> {
                // Only actors whose registered MovementBehaviour is a
                // PortableStorageInterfaceMovement are reset, each with its own actor.right.
                MovementBehaviour mb = MovementBehaviour.REGISTRY.get(actor.left.comp_1342());
                if (mb instanceof PortableStorageInterfaceMovement psim) {
                    psim.reset(actor.right);
                }
            });

            // Rebuild the contraption in the target level without its old identity, position and motion
            class_2487 contraptionNBT = contraption.writeNBT(false);
            contraptionNBT.method_10551("UUID");
            contraptionNBT.method_10551("Pos");
            contraptionNBT.method_10551("Motion");

            // Built from the stripped tag in serverLevel, keeping the old entity's initial
            // orientation.
            OrientedContraptionEntity newEntity = OrientedContraptionEntity.create(
                    serverLevel,
                    Contraption.fromNBT(serverLevel, contraptionNBT, false),
                    orientedEntity.getInitialOrientation()
            );

            // The old entity gets method_31472 only after its replacement exists; the replacement
            // then carries the flag too.
            orientedEntity.method_31472();

            ((IOrientedContraptionEntity) newEntity).createportalintegration$setPortalSupported(true);
            // Added to the target level here, as the skipped original change would have done.
            serverLevel.method_18769(newEntity);
            // Returned in place of the original result, so for a flagged contraption the original
            // changeDimension body never runs.
            return newEntity;
        }
        // Any other entity keeps the unmodified method.
        return original.call(serverLevel);
    }
}
