/*
 * Runs server ticks to check the mod's vertical link between overworld and End. An entity rising
 * to the departure height lands at the bottom of the End, one falling out of the End lands high in
 * the overworld, and a whole riding stack moves together under one shared cooldown. Other tests
 * cover the config file, below-world damage, and End gateway moves that carry passengers and
 * remount them in order. The mod is started once for the class, after its config file is removed
 * so that defaults get written; each test then gets a new server.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blackgear.vanillabackport.common.level.entities.happyghast.HappyGhast;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.base.IEntity;
import com.github.dorvara.mcmod.commission.endconnectedtooverworld.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2643;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class EndConnectedToOverworldTest {
    private static final class_1299<class_1309> PIG = new class_1299<>(class_1309::new, 0.9F, 0.9F);
    /**
     * startTheMod deletes this file before start-up, so the first load writes the defaults.
     */
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("endconnectedtooverworld.json");

    private MinecraftServer server;
    private class_3218 overworld;
    private class_3218 end;

    @BeforeAll
    static void startTheMod() throws Exception {
        Files.deleteIfExists(CONFIG_FILE);
        Launcher.start("fabric");
    }

    @BeforeEach
    void newServer() {
        server = new MinecraftServer();
        overworld = server.method_3847(class_1937.field_25179);
        end = server.method_3847(class_1937.field_25181);
    }

    /**
     * The position is set before the entity is added, so it enters the level already in place; the
     * entity is returned with its own type.
     */
    private static <T extends class_1297> T spawn(class_3218 level, T entity, double x, double y, double z) {
        entity.method_5859(x, y, z);
        level.method_8649(entity);
        return entity;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }

    @Test
    void configIsWrittenWithDefaultsThenReadFromTheFile() throws Exception {
        // This relies on startTheMod having removed the file, so these values are the defaults
        // that were written.
        assertTrue(Files.readString(CONFIG_FILE).contains("\"overworld_departure_y_level\": 320"));
        assertEquals(120, Config.getConfig().getTeleportCooldownTime());

        // The file holds one key only. The missing departure level then reads 0, not its default
        // of 320, so keys left out are not filled from the defaults.
        Files.writeString(CONFIG_FILE, "{\"teleport_cooldown_time\": 5}");
        Config.load();
        assertEquals(5, Config.getConfig().getTeleportCooldownTime());
        assertEquals(0, Config.getConfig().getOverworldDepartureYLevel());

        // Deleting the file and reloading brings the defaults back, and the later tests depend on
        // the 320 departure height.
        Files.delete(CONFIG_FILE);
        Config.load();
        assertEquals(320, Config.getConfig().getOverworldDepartureYLevel());
    }

    @Test
    void playerRisingOutOfTheOverworldArrivesAtTheBottomOfTheEnd() {
        end.method_8621().method_11969(100);
        // The player starts at the default departure height of 320, so one tick is enough to move
        // them.
        class_3222 player = spawn(overworld, new class_3222(overworld), 1000, 320, 1000);
        player.method_18799(new class_243(0, 0, 0.25));
        player.method_36456(30);

        tick(1);

        // Worked numbers: the clamp puts x and z at 49.5. The 0.25 z velocity, applied in both
        // ticks, adds 0.5, giving z = 50.0 while x stays at 49.5.
        assertSame(end, player.method_37908());
        // Clamped to the border, then moved on by its velocity in the overworld's tick and the End's.
        assertEquals(new class_243(49.5, 0.5, 50.0), player.method_19538());
        assertEquals(new class_243(0, 0, 0.25), player.method_18798());
        assertEquals(30, player.method_36454());
        // Air under the arrival point shows that no platform was placed for this arrival.
        assertTrue(end.method_8320(new class_2338(49, -1, 49)).method_26215(), "no End platform");
        assertEquals(5, player.field_13987.sent.size(), "no travel sound");
        assertFalse(((IEntity) player).endconnectedtooverworld$isStackTeleporting());
    }

    @Test
    void playerFallingOutOfTheEndSkipsTheCredits() {
        // Starting at y 0 in the End, one tick brings the player to y 320.5 in the overworld, half
        // a block above the default departure height.
        class_3222 player = spawn(end, new class_3222(end), 5, 0, 5);

        tick(1);

        assertSame(overworld, player.method_37908());
        assertEquals(320.5, player.method_23318());
        assertFalse(player.field_13989);
    }

    @Test
    void theRootVehicleOfAPlayerControlledStackMoves() {
        class_1309 pig = spawn(overworld, new class_1309(PIG, overworld), 0, 320, 0);
        class_3222 player = spawn(overworld, new class_3222(overworld), 0, 320, 0);
        player.method_5873(pig, true);

        // Pig and player both start at the departure height, but the pig, as the root of the
        // stack, is the one moved. The old pig is removed, and a new entity with its type and id
        // stands at y 0.5 in the End.
        tick(1);

        assertTrue(pig.method_31481());
        // Index 0 works because the new End holds no other entity.
        class_1297 moved = end.entities.get(0);
        assertSame(PIG, moved.method_5864());
        assertEquals(pig.method_5667(), moved.method_5667());
        assertEquals(0.5, moved.method_23318());

        // passengersportalfix brought the player after it, flagged; an ordinary End exit then rolls the credits.
        assertSame(moved, player.method_5854());
        player.method_5731(overworld);
        assertTrue(player.field_13989);
    }

    @Test
    void theStackCooldownCountsDownOncePerTickWhateverTheStackHolds() {
        // The stack starts at y 300, below the departure zone, so during the first two ticks only
        // the cooldown runs.
        class_1309 pig = spawn(overworld, new class_1309(PIG, overworld), 0, 300, 0);
        spawn(overworld, new class_3222(overworld), 0, 300, 0).method_5873(pig, true);
        ((IEntity) pig).endconnectedtooverworld$setStackTeleportCooldown(4);

        tick(2);
        // Worked numbers: counting 4 down by one per tick leaves 2 after two ticks, so the third
        // tick at 320 is still on cooldown and the pig stays. If it counted once per member, the
        // two members would use up all 4 in two ticks and the pig would leave.
        pig.method_5859(0, 320, 0);
        tick(1);

        assertSame(overworld, pig.method_37908());
        assertFalse(pig.method_31481());
    }

    @Test
    void stayingInTheZoneOnCooldownResetsIt() {
        class_3222 player = spawn(overworld, new class_3222(overworld), 0, 320, 0);
        ((IEntity) player).endconnectedtooverworld$setStackTeleportCooldown(2);

        // If the cooldown of 2 only ran down, the player would be free by the third tick. Staying
        // at 320 for all five ticks keeps resetting it, so the player never leaves.
        tick(5);

        assertSame(overworld, player.method_37908());
    }

    @Test
    void belowWorldDamageIsCancelledForAPlayerControlledStackOnly() {
        class_1309 ridden = spawn(end, new class_1309(PIG, end), 0, -70, 0);
        spawn(end, new class_3222(end), 0, -70, 0).method_5873(ridden, true);
        ((IEntity) ridden).endconnectedtooverworld$setStackTeleportCooldown(100);
        class_1309 lone = spawn(end, new class_1309(PIG, end), 0, -70, 0);

        tick(1);

        // Both pigs sit at y -70 in the End, but only the ridden one is in a player-controlled
        // stack. After one tick the lone pig reads 16 while the ridden one reads 20, so only the
        // lone pig took below-world damage.
        assertEquals(20, ridden.method_6032());
        assertEquals(16, lone.method_6032());
    }

    @Test
    void gatewayMovesPassengersFirstAndTheyRemountInTheirOrder() {
        class_1309 pig = spawn(end, new class_1309(PIG, end), 0, 70, 0);
        class_1309 second = spawn(end, new class_1309(PIG, end), 0, 70, 0);
        class_1309 first = new class_1309(PIG, end);
        // first mounts before second, so the rider order is first then second; first is added to
        // the level only after it has mounted.
        first.method_5873(pig, true);
        second.method_5873(pig, true);
        spawn(end, first, 0, 70, 0);
        class_2643 gateway = new class_2643();
        gateway.field_12108 = new class_2338(500, 70, 0);

        // A passenger, first, triggers the gateway, yet the whole stack arrives at the exit (500,
        // 70, 0), centered to 500.5 and 0.5.
        class_2643.method_11409(end, new class_2338(0, 70, 0), class_2246.field_10613.method_9564(), first, gateway);

        assertFalse(pig.method_5782());
        assertEquals(new class_243(500.5, 70, 0.5), first.method_19538());
        assertEquals(new class_243(500.5, 70, 0.5), pig.method_19538());
        assertEquals(300, pig.method_51848());
        // Worked timing: after 20 ticks the riders are still off, and after 22 they are back in
        // first-then-second order, so remounting happens in the 21st or 22nd tick.
        tick(20);
        assertFalse(pig.method_5782());
        tick(2);
        assertEquals(List.of(first, second), pig.method_5685());
    }

    @Test
    void aVehicleThatCarriedAPlayerIsRecreatedOnceAndAllItsRidersRemountInOrder() {
        class_1309 pig = spawn(end, new class_1309(PIG, end), 0, 70, 0);
        class_1309 ewe = spawn(end, new class_1309(PIG, end), 0, 70, 0);
        class_3222 player = spawn(end, new class_3222(end), 0, 70, 0);
        class_1309 ram = spawn(end, new class_1309(PIG, end), 0, 70, 0);
        // Riders mount in the order ewe, player, ram, and the player, not the pig, is the one that
        // enters the gateway.
        ewe.method_5873(pig, true);
        player.method_5873(pig, true);
        ram.method_5873(pig, true);
        class_2643 gateway = new class_2643();
        gateway.field_12108 = new class_2338(500, 70, 0);

        class_2643.method_11409(end, new class_2338(0, 70, 0), class_2246.field_10613.method_9564(), player, gateway);
        // As in the previous test, 22 ticks is past the remount point.
        tick(22);

        // The pig is replaced once. The old pig is removed with its deferred-recreate flag
        // cleared, and the player's new vehicle has the pig's id with all three riders back in
        // mount order.
        assertTrue(pig.method_31481());
        assertFalse(((IEntity) pig).endconnectedtooverworld$getMustDeferredRecreate());
        class_1297 vehicle = player.method_5854();
        assertNotSame(pig, vehicle);
        assertEquals(pig.method_5667(), vehicle.method_5667());
        assertEquals(List.of(ewe, player, ram), vehicle.method_5685());
    }

    @Test
    void noGatewayIsSpawnedWhereTheChunkAlreadyHoldsOne() {
        class_2338 exit = new class_2338(1024, 80, 0);
        // (1030, 100, 5) shares a chunk with the exit (1024, 80, 0): both x values lie in 1024 to
        // 1039 and both z values in 0 to 15. With that block present, no gateway appears at the
        // exit.
        end.method_8501(new class_2338(1030, 100, 5), class_2246.field_10613.method_9564());
        class_2643.method_11409(end, new class_2338(0, 70, 0), null, spawn(end, new class_1309(PIG, end), 0, 70, 0), new class_2643());
        assertTrue(end.method_8320(exit).method_26215());

        // A new server gives empty levels, so the same call now places the block at the exit.
        newServer();
        class_2643.method_11409(end, new class_2338(0, 70, 0), null, spawn(end, new class_1309(PIG, end), 0, 70, 0), new class_2643());
        assertTrue(end.method_8320(exit).method_27852(class_2246.field_10613));
    }

    @Test
    void happyGhastTakesNoBelowWorldDamageAndItsGatewayExitIsRaisedUntilItFits() {
        HappyGhast ghast = spawn(overworld, new HappyGhast(HappyGhast.TYPE, overworld), 0, -200, 0);
        tick(1);
        // At y -200 in the overworld the ghast still reads 20 after a tick, so it took no
        // below-world damage.
        assertEquals(20, ghast.method_6032());

        HappyGhast traveller = spawn(end, new HappyGhast(HappyGhast.TYPE, end), 0, 70, 0);
        // Stone fills the exit at y 70 and sits at x 499 at y 71, so neither height fits; the
        // ghast is placed at 72, the first height that does.
        end.method_8501(new class_2338(500, 70, 0), class_2246.field_10340.method_9564());
        end.method_8501(new class_2338(499, 71, 0), class_2246.field_10340.method_9564());
        class_2643 gateway = new class_2643();
        gateway.field_12108 = new class_2338(500, 70, 0);

        class_2643.method_11409(end, new class_2338(0, 70, 0), null, traveller, gateway);

        assertEquals(new class_243(500.5, 72, 0.5), traveller.method_19538());
    }
}
