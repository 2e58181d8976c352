/*
 * Extends the biome-list test of class_6686.class_6689 so that each listed biome also accepts its
 * vanillaworld twin. After the constructor returns, the injected code builds the twin keys from
 * the stored list. It then replaces the stored predicate with one that tries the original test
 * first and the twin set second.
 */
package com.github.dorvara.mcmod.vanillaworld.mixin;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6686.class_6689.class)
public abstract class SurfaceRulesMixin {
    @Shadow @Final private List<class_5321<class_1959>> field_36414;
    @Shadow @Final @Mutable Predicate<class_5321<class_1959>> field_36415;

    /**
     * Injecting at RETURN runs this after the constructor body, so it reads the fields as the
     * constructor left them.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void initLast(List<class_5321<class_1959>> biomes, CallbackInfo callbackInfo) {
        // Map each listed "<namespace>:<path>" biome to its "vanillaworld:<namespace>_<path>" counterpart
        Set<class_5321<class_1959>> vanillaworldBiomes = Set.copyOf(this.field_36414.stream().map(resourceKey -> {
            class_2960 resourceLocation = resourceKey.method_29177();
            // For example, minecraft:desert becomes vanillaworld:minecraft_desert under the
            // registry key class_7924.field_41236.
            return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("vanillaworld", String.format("%s_%s", resourceLocation.method_12836(), resourceLocation.method_12832())));
        }).toList());

        // The old predicate is captured in a local first. Reading the field inside the lambda
        // would reach the new predicate and recurse without end.
        Predicate<class_5321<class_1959>> biomeNameTest = this.field_36415;
        this.field_36415 = resourceKey -> {
            if (biomeNameTest.test(resourceKey)) return true;
            if (vanillaworldBiomes.contains(resourceKey)) return true;

            return false;
        };
    }
}
