package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin.compat.vanillabackport;

import com.blackgear.vanillabackport.common.level.entities.happyghast.HappyGhast;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Targets the living-entity method whose call to method_5643 is intercepted here, so only that
 * single damage call is affected.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(
            method = "method_5825",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1309;method_5643(Lnet/minecraft/class_1282;F)Z"
            ),
            cancellable = true
    )
    private void onBelowWorldHurt(CallbackInfo ci) {
        // Only HappyGhast skips this damage; every other living entity still takes it.
        if (((Object) this) instanceof HappyGhast) {
            ci.cancel();
        }
    }
}
