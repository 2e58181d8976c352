/*
 * Changes how class_3222 runs method_30329 and method_5731 while the stack-teleport flag set by
 * EntityMixin is on. The entry point comes straight from the wrapped call, three key reads in
 * method_5731 turn null, and one packet send is skipped. The flag is cleared at each return of
 * method_5731.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.IEntity;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.ILivingEntity;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Cancellable;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2596;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin implements IEntity, ILivingEntity {
    /**
     * The inner call reaches the class_1657 version, which EntityMixin's wrapper answers while
     * flagged; this method then returns that result at once instead of running the rest of its
     * body.
     */
    @WrapOperation(method = "method_30329", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_30329(Lnet/minecraft/class_3218;)Lnet/minecraft/class_5454;"))
    private class_5454 findDimensionEntryPointStackTeleport(class_3222 instance, class_3218 serverLevel, Operation<class_5454> original, @Cancellable CallbackInfoReturnable<class_5454> cir) {
        class_5454 portalInfo = original.call(instance, serverLevel);

        if (endconnectedtooverworld$isStackTeleporting()) cir.setReturnValue(portalInfo);

        return portalInfo;
    }

    /**
     * ordinal 0 is the first read of the field_25181 key in method_5731; the second read, ordinal
     * 1, is handled below.
     */
    @ModifyExpressionValue(method = "method_5731", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1937;field_25181:Lnet/minecraft/class_5321;", ordinal = 0))
    private class_5321<class_1937> changeDimensionEndKey0(class_5321<class_1937> original) {
        if (endconnectedtooverworld$isStackTeleporting()) return null;

        return original;
    }

    /**
     * Only the first read of the field_25179 key is nulled; any later reads keep it.
     */
    @ModifyExpressionValue(method = "method_5731", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1937;field_25179:Lnet/minecraft/class_5321;", ordinal = 0))
    private class_5321<class_1937> changeDimensionOverworldKey0(class_5321<class_1937> original) {
        if (endconnectedtooverworld$isStackTeleporting()) return null;

        return original;
    }

    @ModifyExpressionValue(method = "method_5731", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1937;field_25181:Lnet/minecraft/class_5321;", ordinal = 1))
    private class_5321<class_1937> changeDimensionEndPlatform(class_5321<class_1937> original) {
        if (endconnectedtooverworld$isStackTeleporting()) return null;

        return original;
    }

    /**
     * ordinal 5 picks the sixth method_14364 call in method_5731, so reordering those calls moves
     * this target; while flagged, only that packet is dropped.
     */
    @WrapOperation(method = "method_5731", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3244;method_14364(Lnet/minecraft/class_2596;)V", ordinal = 5))
    private void changeDimensionSoundEffect(class_3244 instance, class_2596<?> packet, Operation<Void> original) {
        if (endconnectedtooverworld$isStackTeleporting()) return;

        original.call(instance, packet);
    }

    /**
     * A player keeps its object across the change, so its flag is cleared once it has arrived.
     */
    @Inject(method = "method_5731", at = @At("RETURN"))
    private void changeDimensionClearStackTeleporting(class_3218 serverLevel, CallbackInfoReturnable<class_1297> cir) {
        // A RETURN injection runs at every return of method_5731, so the flag is off even after an
        // early return.
        endconnectedtooverworld$setIsStackTeleporting(false);
    }

    /**
     * Every class_3222 may trigger, whatever method_31483 returns.
     */
    @Override
    public boolean endconnectedtooverworld$canStackTeleport() {
        return true;
    }
}
