/*
 * Widens the biome check inside class_2090.matches. A biome still matches if the holder set
 * contains it. A biome keyed "vanillaworld:X" also matches when some set member's namespace and
 * path, joined by an underscore, equal X.
 */
package com.github.dorvara.mcmod.vanillaworld.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1959;
import net.minecraft.class_2090;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2090.class)
public abstract class LocationPredicateMixin {
    /**
     * Only the HolderSet.contains call is wrapped, so the rest of matches is unchanged.
     */
    @WrapOperation(
            method = "matches",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/core/HolderSet;contains(Lnet/minecraft/core/Holder;)Z")
    )
    private boolean matchesBiomeMask(class_6885<class_1959> instance, class_6880<class_1959> biomeHolder, Operation<Boolean> original) {
        // A hit by the original check is returned at once, without the extra scan.
        if (original.call(instance, biomeHolder)) return true;

        // A holder with no resource key cannot be mapped, so it keeps the original false result.
        class_5321<class_1959> resourceKey = biomeHolder.method_40230().orElse(null);
        if (resourceKey == null) return false;

        class_2960 resourceLocation = resourceKey.method_29177();
        if (!resourceLocation.method_12836().equals("vanillaworld")) return false;

        // A "vanillaworld:<namespace>_<path>" biome matches when "<namespace>:<path>" is in the set
        for (class_6880<class_1959> otherBiomeHolder : instance) {
            // Members with no key are skipped instead of ending the search.
            class_5321<class_1959> otherResourceKey = otherBiomeHolder.method_40230().orElse(null);
            if (otherResourceKey == null) continue;

            class_2960 otherResourceLocation = otherResourceKey.method_29177();
            // For example, minecraft:plains in the set gives "minecraft_plains", which matches the
            // biome vanillaworld:minecraft_plains.
            if (resourceLocation.method_12832().equals(String.format("%s_%s", otherResourceLocation.method_12836(), otherResourceLocation.method_12832()))) {
                return true;
            }
        }

        // This is reached only after the whole set has been scanned, so each miss costs one pass
        // over the set.
        return false;
    }
}
