/*
 * Decides which living entities start a stack teleport and spares them the damage call inside
 * method_5825. The check is true only when method_31483 returns a class_1657; ServerPlayerMixin
 * makes it always true for class_3222.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.ILivingEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements ILivingEntity {
    private LivingEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Cancelling here ends method_5825 before that hurt call, whenever the same check passes.
     */
    @Inject(method = "method_5825", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_5643(Lnet/minecraft/class_1282;F)Z"), cancellable = true)
    private void onBelowWorldHurt(CallbackInfo ci) {
        if (endconnectedtooverworld$canStackTeleport()) ci.cancel();
    }

    @Override
    public boolean endconnectedtooverworld$canStackTeleport() {
        return method_31483() instanceof class_1657;
    }
}
