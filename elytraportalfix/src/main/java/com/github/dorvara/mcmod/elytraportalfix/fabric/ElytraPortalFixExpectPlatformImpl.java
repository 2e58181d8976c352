/*
 * Registers one value in the game registry found by the resource key's identifier. It fails with a
 * RuntimeException when no registry matches, and otherwise returns a supplier of the stored value.
 */
package com.github.dorvara.mcmod.elytraportalfix.fabric;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class ElytraPortalFixExpectPlatformImpl {
    public static <T, V extends T> Supplier<V> registerRegistryEntry(
            class_5321<? extends class_2378<T>> resourceKey,
            class_2960 identifier,
            Supplier<? extends V> supplier
    ) {
        class_2378<?> registry = class_7923.field_41167.method_63535(resourceKey.method_29177());

        if (registry == null) {
            throw new RuntimeException("Registry entry may not exist");
        }

        class_2378<T> typedRegistry = (class_2378) registry;

        // supplier.get() runs exactly once, here, so the value is created when it is registered.
        V registered = class_2378.method_10230(typedRegistry, identifier, supplier.get());

        // Every later get returns that same registered object.
        return () -> registered;
    }
}
