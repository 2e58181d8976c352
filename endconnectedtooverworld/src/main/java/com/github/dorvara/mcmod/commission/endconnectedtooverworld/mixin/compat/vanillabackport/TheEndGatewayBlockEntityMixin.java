package com.github.dorvara.mcmod.commission.endconnectedtooverworld.mixin.compat.vanillabackport;

import com.blackgear.vanillabackport.common.level.entities.happyghast.HappyGhast;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2643;
import net.minecraft.class_2680;
import net.minecraft.class_4048;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2643.class)
public abstract class TheEndGatewayBlockEntityMixin {
    /**
     * Runs at the portal cooldown set on the teleporting entity just before it is moved, so the
     * move reads the exit position set through exitPosRef.
     */
    @Inject(
            method = "method_11409",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1297;method_30229()V"
            )
    )
    private static void teleportEntityHappyGhast(
            class_1937 level,
            class_2338 blockPos,
            class_2680 blockState,
            class_1297 entity,
            class_2643 blockEntity,
            CallbackInfo ci,
            @Local(ordinal = 1) class_1297 teleportingEntity,
            @Local(ordinal = 1) LocalRef<class_2338> exitPosRef
    ) {
        // Only HappyGhast exits are adjusted; other entities keep the original exit position.
        if (!(teleportingEntity instanceof HappyGhast)) return;

        class_2338 exitPos = exitPosRef.get();

        class_4048 entityDimensions = teleportingEntity.method_18377(
                teleportingEntity.method_18376()
        );
        // Adding 0.5 before rounding biases upward, so a width of 4.0 becomes 5 blocks and 1.2
        // becomes 2.
        int entityWidth = (int) Math.round(entityDimensions.field_18067 + 0.5D);
        int entityHeight = (int) Math.round(entityDimensions.field_18068 + 0.5D);

        int y = 0;

        // Raise the exit position until the space above it is free for the ghast's height
        while (y + 1 <= entityHeight) {
            boolean isAirBlock = true;

            class_2350 direction = class_2350.field_11035;
            class_2338.class_2339 mutableBlockPos = exitPos.method_25503();

            // Turns clockwise and steps one block per column, sampling a short path around the
            // exit rather than a full footprint.
            for (int x = 0; x < entityWidth; x++) {
                class_2338 posAtY = mutableBlockPos.method_10069(0, y, 0);
                class_2680 blockStateAtY = level.method_8320(posAtY);

                if (!blockStateAtY.method_26215()) {
                    isAirBlock = false;
                    break;
                }

                direction = direction.method_10170();
                mutableBlockPos.method_10098(direction);
            }

            y++;

            // On a blocked column, the exit moves to one above the blocked block's Y and the
            // height scan restarts from zero.
            if (!isAirBlock) {
                exitPos = exitPos.method_33096(mutableBlockPos.method_10264() + 1);
                y = 0;
            }
        }

        exitPosRef.set(exitPos);
    }
}
