/*
 * Adds stack teleporting between the field_25179 and field_25181 levels to every class_1297. Each
 * tick, a living entity passing canStackTeleport asks its method_5668 entity to check its height.
 * At a departure height with no cooldown, that entity flags each entity from method_24204 and
 * calls method_5731 with the other level. There the wrapped method_30329 builds a landing point
 * from the current position with the configured arrival Y. A second tick hook remounts riders that
 * a gateway moved separately, in passenger order, after a wait.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.IEntity;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.ILivingEntity;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.config.Config;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.stream.Stream;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin implements IEntity {
    @Shadow
    public abstract Stream<class_1297> method_24204();
    @Shadow
    public abstract class_243 method_18798();
    @Shadow
    public abstract double method_23317();
    @Shadow
    public abstract double method_23318();
    @Shadow
    public abstract double method_23321();
    @Shadow
    public abstract float method_36455();
    @Shadow
    public abstract float method_36454();
    @Shadow
    public abstract class_1937 method_37908();

    /**
     * Set on each stack member just before the root's method_5731 call and cleared on the same
     * objects after it.
     */
    @Unique
    private boolean isStackTeleporting;
    /**
     * Ticks left before this entity may trigger again; every class_1297 counts it down in its own
     * tick, living or not.
     */
    @Unique
    private int stackTeleportCooldown;

    /**
     * Deferred remount state for a rider moved by a gateway: ticks still to wait, the vehicle to
     * rejoin, and this rider's 1-based position among its former passengers.
     */
    @Unique
    private int deferredVehicleWaitTime;
    @Unique
    private class_1297 deferredVehicle;
    @Unique
    private Integer deferredVehicleOrder;
    /**
     * Set on a vehicle that carried a class_3222 through a gateway; the first rider ready to
     * remount swaps the vehicle for a fresh copy.
     */
    @Unique
    private boolean mustDeferredRecreate;

    /**
     * Runs each tick in method_5670 before method_18379. The wait counts down first, so a wait of
     * 20 gives the first remount attempt on the 21st tick.
     */
    @Inject(method = "method_5670", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_18379()V"))
    private void baseTickHandleNetherPortal(CallbackInfo ci) {
        class_1937 level = method_37908();
        if (!(level instanceof class_3218)) return;

        if (deferredVehicleWaitTime > 0) {
            deferredVehicleWaitTime--;
            return;
        }

        if (deferredVehicle == null) return;

        // Example: riders with orders 1 and 2 remount when the vehicle holds 0 and then 1
        // passengers; until the count matches, the attempt repeats on later ticks.
        class_1297 entity = deferredVehicle;
        // An earlier rider may have recreated the vehicle; the recreated one keeps its UUID.
        class_1297 recreatedVehicle = ((class_3218) level).method_14190(entity.method_5667());
        if (recreatedVehicle != null) entity = recreatedVehicle;

        // Remount only once the vehicle holds all passengers ordered before this one
        if (deferredVehicleOrder - 1 != entity.method_5685().size()) return;

        if (((IEntity) entity).endconnectedtooverworld$getMustDeferredRecreate()) {
            // Cleared on the vehicle the copy replaces; the copy starts unflagged.
            ((IEntity) entity).endconnectedtooverworld$setMustDeferredRecreate(false);

            // The copy is made from the vehicle's type and takes its state through method_5878
            // before the old vehicle is removed; if the type yields null, the old vehicle is
            // remounted unchanged.
            class_1297 recreatedEntity = entity.method_5864().method_5883(level);
            if (recreatedEntity != null) {
                recreatedEntity.method_5878(entity);

                entity.method_31745(class_1297.class_5529.field_27002);
                ((class_3218) level).method_18769(recreatedEntity);

                entity = recreatedEntity;
            }
        }

        entity.method_51850(Config.getConfig().getEndGatewayCooldownTime());

        ((class_1297) (Object) this).method_5873(entity, true);

        deferredVehicle = null;
        deferredVehicleOrder = null;
    }

    @Inject(method = "method_5670", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_31473()V"))
    private void baseTickCheckBelowWorld(CallbackInfo ci) {
        // Each entity's own cooldown counts down once per tick, however many members trigger.
        if (stackTeleportCooldown > 0) stackTeleportCooldown--;

        // Only class_1309 entities go on; per LivingEntityMixin, a class_3222 always qualifies and
        // another one only when method_31483 returns a class_1657.
        if (!((Object) this instanceof class_1309 livingEntity)) return;

        if (!((ILivingEntity) livingEntity).endconnectedtooverworld$canStackTeleport()) return;

        // The check runs on method_5668's entity, so any qualifying rider triggers the whole
        // stack, once per qualifying rider per tick.
        class_1297 entity = ((class_1297) (Object) this).method_5668();
        ((IEntity) entity).endconnectedtooverworld$handleStackTeleport();
    }

    /**
     * While this entity is flagged, method_5731 reads null where it reads the field_25181 key.
     */
    @ModifyExpressionValue(method = "method_5731", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1937;field_25181:Lnet/minecraft/class_5321;"))
    private class_5321<class_1937> changeDimensionEndPlatform(class_5321<class_1937> original) {
        if (isStackTeleporting) return null;

        return original;
    }

    /**
     * While flagged, the original is skipped: the landing point comes from method_39538 of the
     * target level's method_8621, keeps velocity and rotation, and takes the configured arrival Y.
     */
    @WrapMethod(method = "method_30329")
    private class_5454 findDimensionEntryPointStackTeleport(class_3218 serverLevel, Operation<class_5454> original) {
        if (isStackTeleporting) {
            class_2338 blockPos = serverLevel.method_8621().method_39538(method_23317(), method_23318(), method_23321());

            Config config = Config.getConfig();
            if (serverLevel.method_27983() == class_1937.field_25179) {
                blockPos = blockPos.method_33096(config.getOverworldArrivalYLevel());
            } else if (serverLevel.method_27983() == class_1937.field_25181) {
                blockPos = blockPos.method_33096(config.getEndArrivalYLevel());
            }

            return new class_5454(
                    blockPos.method_46558(),
                    method_18798(),
                    method_36454(),
                    method_36455()
            );
        }

        return original.call(serverLevel);
    }

    @Override
    public boolean endconnectedtooverworld$isStackTeleporting() {
        return isStackTeleporting;
    }

    @Override
    public void endconnectedtooverworld$setIsStackTeleporting(boolean teleporting) {
        isStackTeleporting = teleporting;
    }

    @Override
    public void endconnectedtooverworld$setStackTeleportCooldown() {
        endconnectedtooverworld$setStackTeleportCooldown(Config.getConfig().getTeleportCooldownTime());
    }

    @Override
    public void endconnectedtooverworld$setStackTeleportCooldown(int cooldown) {
        stackTeleportCooldown = cooldown;
    }

    /**
     * Called every tick on the root vehicle, by each member that can trigger it; the cooldown
     * counts down in the entity's own tick, whether or not it is at a departure height.
     */
    @Override
    public void endconnectedtooverworld$handleStackTeleport() {
        class_1937 level = method_37908();
        if (!(level instanceof class_3218 serverLevel)) return;

        // Example with defaults: in field_25179 a Y of 319.5 stays and 320 or above targets
        // field_25181; in field_25181 a Y of 0 or below targets field_25179.
        class_5321<class_1937> resourceKey = null;

        Config config = Config.getConfig();
        if (level.method_27983() == class_1937.field_25179) {
            if (method_23318() >= config.getOverworldDepartureYLevel()) {
                resourceKey = class_1937.field_25181;
            }
        } else if (level.method_27983() == class_1937.field_25181) {
            if (method_23318() <= config.getEndDepartureYLevel()) {
                resourceKey = class_1937.field_25179;
            }
        }

        if (resourceKey == null) return;

        // During cooldown, each check at a departure height sets the full cooldown again on every
        // entity from method_24204 and returns.
        if (stackTeleportCooldown > 0) {
            method_24204().forEach(passenger -> {
                ((IEntity) passenger).endconnectedtooverworld$setStackTeleportCooldown();
            });
            return;
        }

        class_3218 targetLevel = serverLevel.method_8503().method_3847(resourceKey);
        if (targetLevel != null) {
            // Flags go on before method_5731 so the landing-point and key hooks, including
            // ServerPlayerMixin's for a player, see them during the call.
            method_24204().forEach(passenger -> {
                ((IEntity) passenger).endconnectedtooverworld$setIsStackTeleporting(true);
                ((IEntity) passenger).endconnectedtooverworld$setStackTeleportCooldown();
            });

            // The result may be another object; if it is null the cooldown sync is skipped, but
            // the flags are still cleared below.
            class_1297 entity = ((class_1297) (Object) this).method_5731(targetLevel);

            //Syncing teleport cooldown to top vehicle passengers
            if (entity != null) {
                entity.method_24204().forEach(passenger -> {
                    ((IEntity) passenger).endconnectedtooverworld$setStackTeleportCooldown();
                });
            }

            // Flags are cleared on the stack of this pre-teleport entity; riders moved later
            // arrive as unflagged copies, and a player clears its own flag once it has arrived.
            method_24204().forEach(passenger -> {
                ((IEntity) passenger).endconnectedtooverworld$setIsStackTeleporting(false);
            });
        }
    }

    @Override
    public void endconnectedtooverworld$setDeferredVehicle(int waitTime, class_1297 entity, int order) {
        deferredVehicleWaitTime = waitTime;
        deferredVehicle = entity;
        deferredVehicleOrder = order;
    }

    @Override
    public boolean endconnectedtooverworld$getMustDeferredRecreate() {
        return mustDeferredRecreate;
    }

    @Override
    public void endconnectedtooverworld$setMustDeferredRecreate(boolean recreate) {
        mustDeferredRecreate = recreate;
    }
}
