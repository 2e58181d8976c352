/*
 * Covers the Fabric registerRegistryEntry. A value registered under a known registry key is
 * returned by the supplier and found by id in that registry. A key that names no registry fails.
 */
package com.github.dorvara.mcmod.elytraportalfix.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.function.Supplier;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class RegisterRegistryEntryTest {
    private static final class_2960 ID = class_2960.method_60655("elytraportalfix", "test");

    @Test
    void registersTheValueInTheRegistryNamedByTheKey() {
        class_1959 biome = new class_1959();
        // The supplier must hand back the very object that the factory produced.
        Supplier<class_1959> registered = ElytraPortalFixExpectPlatformImpl.registerRegistryEntry(class_7924.field_41236, ID, () -> biome);

        assertSame(biome, registered.get());
        // Finds the registry in the root registry by the key's location, then finds the entry in
        // it by ID.
        class_2378<?> biomes = class_7923.field_41167.method_63535(class_7924.field_41236.method_29177());
        assertSame(biome, biomes.method_63535(ID));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void refusesAnUnknownRegistry() {
        class_5321 unknown = class_5321.method_29180(class_2960.method_60655("elytraportalfix", "unknown"));
        // The key is built raw, so it type-checks for any registry. The failure must be a
        // RuntimeException with exactly this message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> ElytraPortalFixExpectPlatformImpl.registerRegistryEntry(unknown, ID, Object::new));
        assertEquals("Registry entry may not exist", e.getMessage());
    }
}
