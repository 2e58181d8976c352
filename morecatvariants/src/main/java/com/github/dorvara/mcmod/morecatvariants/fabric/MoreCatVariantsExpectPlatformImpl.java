/*
 * Registers one value from the supplier under the given location, in the registry found through
 * the key's location, and returns a supplier of the stored result, with the cast trusting that the
 * key names a registry of T.
 */
package com.github.dorvara.mcmod.morecatvariants.fabric;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class MoreCatVariantsExpectPlatformImpl {
    public static <T, V extends T> Supplier<V> registerRegistryEntry(class_5321<? extends class_2378<T>> resourceKey, class_2960 resourceLocation, Supplier<? extends V> supplier) {
        class_2378<?> registry = class_7923.field_41167.method_63535(resourceKey.method_29177());
        // A missing registry throws here, before the supplier is ever called.
        if (registry == null) {
            throw new RuntimeException("Registry entry may not exist");
        } else {
            class_2378<T> typedRegistry = (class_2378<T>) registry;
            V registered = class_2378.method_10230(typedRegistry, resourceLocation, supplier.get());

            // The supplier runs once, at registration, and the returned lambda always yields that
            // same registered object.
            return () -> registered;
        }
    }
}
