/*
 * Starts the fabric launcher once, then builds a fresh server for each test. One test sends a
 * ridden vehicle through a Nether portal and the other gives a vehicle no entry point; each checks
 * where the passengers end up.
 */
package com.github.dorvara.mcmod.passengersportalfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class PassengersPortalFixTest {
    /**
     * Its factory is not null, so class_1299.method_5883 can build the copy that arrives in the
     * other level.
     */
    private static final class_1299<class_1309> PIG = new class_1299<>(class_1309::new, 0.9F, 0.9F);

    @BeforeAll
    static void startTheMod() throws Exception {
        Launcher.start("fabric");
    }

    private static class_1309 spawn(class_3218 level, class_1297 vehicle) {
        class_1309 entity = new class_1309(PIG, level);
        // Passengers stand elsewhere, so their own entry point would differ from the vehicle's.
        entity.method_5859(vehicle == null ? 80 : 160, 70, vehicle == null ? 16 : 32);
        level.method_8649(entity);
        // method_5873 appends to the vehicle's passenger list, so passengers keep the order spawn
        // was called in, which the first test checks.
        if (vehicle != null) entity.method_5873(vehicle, true);
        return entity;
    }

    @Test
    void passengersFollowTheirVehicleThroughANetherPortal() {
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        class_3218 nether = server.method_3847(class_1937.field_25180);
        class_1309 vehicle = spawn(overworld, null);
        class_1309 first = spawn(overworld, vehicle);
        class_1309 second = spawn(overworld, vehicle);
        // Marks the vehicle as standing in a portal; its cooldown is still 0, so the tick can send
        // it on.
        vehicle.field_5963 = true;

        server.tick();

        class_1297 arrived = nether.entities.get(0);
        assertEquals(vehicle.method_5667(), arrived.method_5667());
        List<class_1297> passengers = arrived.method_5685();
        assertEquals(List.of(first.method_5667(), second.method_5667()), passengers.stream().map(class_1297::method_5667).toList());
        for (class_1297 passenger : passengers) {
            assertSame(nether, passenger.method_37908());
            // From the vehicle at (80, 70, 16), dividing x and z by 8 gives (10, 70, 2), and the
            // 0.5 offsets give (10.5, 70, 2.5); a passenger's own spot at (160, 70, 32) would give
            // (20.5, 70, 4.5).
            assertEquals(new class_243(10.5, 70, 2.5), passenger.method_19538());
        }
    }

    @Test
    void aVehicleWithNoEntryPointLeavesItsPassengersAlone() {
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        class_1309 vehicle = spawn(overworld, null);
        class_1309 passenger = spawn(overworld, vehicle);

        // Overworld to overworld matches no case of method_30329, so method_5731 returns null and
        // makes no copy.
        assertNull(vehicle.method_5731(overworld));
        server.tick();

        assertSame(overworld, passenger.method_37908());
        assertEquals(0, passenger.method_51848());
    }
}
