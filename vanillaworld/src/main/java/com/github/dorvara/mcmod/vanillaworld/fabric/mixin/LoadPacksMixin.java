/*
 * After Fabric's ModResourcePackCreator has passed its own packs to the consumer in loadPacks,
 * this mixin also passes the packs from DataPack.loadPacks to that consumer. It does so only when
 * the creator's type equals class_3264.field_14190.
 */
package com.github.dorvara.mcmod.vanillaworld.fabric.mixin;

import com.github.dorvara.mcmod.vanillaworld.packs.DataPack;

import java.util.function.Consumer;

import net.fabricmc.fabric.impl.resource.loader.ModResourcePackCreator;
import net.minecraft.class_3264;
import net.minecraft.class_3288;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModResourcePackCreator.class)
public abstract class LoadPacksMixin {
    /**
     * This is shadowed so that the injected code can read which pack type this creator instance
     * serves.
     */
    @Shadow @Final private class_3264 type;

    /**
     * Injecting at TAIL runs this after the original method body, so the added packs reach the
     * consumer after the creator's own packs.
     */
    @Inject(method = "loadPacks", at = @At("TAIL"))
    private void loadPacks(Consumer<class_3288> infoConsumer, CallbackInfo callbackInfo) {
        // Only server data packs are provided
        if (!this.type.equals(class_3264.field_14190)) return;

        DataPack.loadPacks(infoConsumer);
    }
}
