/*
 * Checks how carts, their couplings and contraptions behave when they are sent from overworld to
 * nether, and also checks loader start-up and dimensionlink lookups. Each test builds carts with
 * cart(), links them both ways with couple(), moves one with method_5731, then reads the coupling
 * state back through Create's controllers and the IAbstractMinecart fields. JUnit makes a new
 * instance for each test method, so every test gets its own server and levels. Only the
 * dimensionlink test touches disk, and it removes its file afterwards.
 */
package com.github.dorvara.mcmod.createportalintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.dorvara.mcmod.createportalintegration.base.IAbstractMinecart;
import com.github.dorvara.mcmod.createportalintegration.base.IOrientedContraptionEntity;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.OrientedContraptionEntity;
import com.simibubi.create.content.contraptions.actors.psi.PortableStorageInterfaceMovement;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.minecart.capability.CapabilityMinecartController;
import com.simibubi.create.content.contraptions.minecart.capability.MinecartController;
import com.simibubi.create.content.trains.track.AllPortalTracks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.createmod.catnip.math.BlockFace;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3230;
import net.minecraft.class_3499;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.apache.commons.lang3.tuple.MutablePair;
import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class CreatePortalIntegrationTest {
    private static final class_1299<class_1688> CART = new class_1299<>(class_1688::new, 0.98F, 0.7F);

    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 overworld = server.method_3847(class_1937.field_25179);
    private final class_3218 nether = server.method_3847(class_1937.field_25180);

    /**
     * Creates a cart at (x, 64, 0) in overworld and adds it there; callers choose x values a few
     * blocks apart on one line.
     */
    private class_1688 cart(double x) {
        class_1688 cart = new class_1688(CART, overworld);
        cart.method_5859(x, 64, 0);
        overworld.method_8649(cart);
        return cart;
    }

    /**
     * Couples in both directions. The lead's controller records other on its true side, and
     * other's controller records lead on its false side, each with length 2.5. Both calls are
     * needed because each controller holds only its own side. The calls assume getIfPresent finds
     * a controller for every cart made by cart().
     */
    private void couple(class_1688 lead, class_1688 other, boolean contraption) {
        CapabilityMinecartController.getIfPresent(overworld, lead.method_5667()).coupleWith(true, other.method_5667(), 2.5F, contraption);
        CapabilityMinecartController.getIfPresent(overworld, other.method_5667()).coupleWith(false, lead.method_5667(), 2.5F, contraption);
    }

    @Test
    void startsOnBothLoadersAndAnswersThePlatform() throws Exception {
        // assertEquals compares the whole list, so the ids and their order both count: Fabric
        // starts both mods, NeoForge starts only this one.
        assertEquals(List.of("createportalintegration", "dimensionlink"), Launcher.start("fabric"));
        assertEquals(List.of("createportalintegration"), Launcher.start("neoforge"));
        assertEquals("fabric", CreatePortalIntegrationExpectPlatform.getPlatformId());
        assertTrue(CreatePortalIntegrationExpectPlatform.isModLoaded("dimensionlink"));
        // The answer follows the loader's list, not the classpath: Create's classes are used in
        // this test, yet it reads false.
        assertFalse(CreatePortalIntegrationExpectPlatform.isModLoaded("create"));
    }

    @Test
    void aCoupledCartsPartnerFollowsAndTheyAreCoupledAgain() {
        class_1688 moving = cart(80);
        class_1688 partner = cart(78);
        // moving advances 0.6 along x per step. partner, two blocks behind, is given 50 through
        // method_51850, so the reset to 0 asserted below can be seen.
        moving.method_18799(new class_243(0.6, 0, 0));
        partner.method_51850(50);
        couple(moving, partner, false);

        // Sending the lead away first splits the pair: partner stays in overworld, and its
        // controller link is replaced by the IAbstractMinecart fields.
        class_1297 moved = moving.method_5731(nether);

        assertNull(CapabilityMinecartController.getIfPresent(overworld, partner.method_5667()).getCoupledCart(false));
        IAbstractMinecart kept = (IAbstractMinecart) partner;
        assertEquals(false, kept.createportalintegration$getCouplingLead());
        assertEquals(2.5F, kept.createportalintegration$getCouplingLength());
        assertEquals(moved.method_5667(), kept.createportalintegration$getCouplingCart());
        assertEquals(0, partner.method_51848());
        // Worked numbers: 10.5 is the expected arrival x. At 0.6 per step the offset goes 0.6,
        // then 1.2, so two steps are the first to pass one block.
        assertEquals(10.5 + 1.2, moved.method_23317(), 1e-9, "ticked until more than a block from its arrival");
        // The move must leave a ticket in overworld whose type, position and level all match these
        // values.
        assertTrue(overworld.method_14178().tickets.stream().anyMatch(ticket ->
                ticket.type() == class_3230.field_19280 && ticket.pos().equals(new class_1923(5, 0)) && ticket.level() == 3));

        // When partner follows, the kept fields become a real coupling in nether. The follower is
        // on moved's false side with the same 2.5 length, moved sees the follower on its true
        // side, and the kept cart id is cleared.
        class_1297 follower = partner.method_5731(nether);
        MinecartController followerController = CapabilityMinecartController.getIfPresent(nether, follower.method_5667());
        assertEquals(moved.method_5667(), followerController.getCoupledCart(false));
        assertEquals(2.5F, followerController.getCouplingLength(false));
        assertEquals(follower.method_5667(), CapabilityMinecartController.getIfPresent(nether, moved.method_5667()).getCoupledCart(true));
        assertNull(kept.createportalintegration$getCouplingCart());
    }

    @Test
    void aChainCoupledThroughAContraptionOnItsSecondSideStaysAsItWas() {
        // The chain runs along x: contraptionSide (74) is joined to behind (77) by a contraption
        // coupling, then behind to moving (80) and moving to ahead (83) by plain couplings. moving
        // has no contraption link of its own; the one it reaches lies on behind's far side.
        class_1688 contraptionSide = cart(74);
        class_1688 behind = cart(77);
        class_1688 moving = cart(80);
        class_1688 ahead = cart(83);
        couple(contraptionSide, behind, true);
        couple(behind, moving, false);
        couple(moving, ahead, false);

        // The move is refused: method_5731 returns null, moving keeps both sides of its coupling
        // with ahead, and nothing is stored on ahead for a later follow.
        assertNull(moving.method_5731(nether));
        assertFalse(moving.method_31481());
        assertEquals(ahead.method_5667(), CapabilityMinecartController.getIfPresent(overworld, moving.method_5667()).getCoupledCart(true));
        assertEquals(moving.method_5667(), CapabilityMinecartController.getIfPresent(overworld, ahead.method_5667()).getCoupledCart(false));
        assertNull(((IAbstractMinecart) ahead).createportalintegration$getCouplingLead());
    }

    @Test
    void aCartWhosePartnerIsNotLoadedStillMoves() {
        class_1688 moving = cart(80);
        class_1688 unloaded = cart(78);
        couple(moving, unloaded, false);
        // Taking the partner out of the level's entity list leaves the coupling naming a cart the
        // level no longer holds; the move must still end in nether.
        overworld.entities.remove(unloaded);

        assertSame(nether, moving.method_5731(nether).method_37908());
    }

    @Test
    void aMinecartContraptionIsRebuiltInTheTargetLevel() {
        // A block carrying a portable storage interface behaviour, plus a stalled context, gives
        // the contraption one actor whose state the move must reset.
        class_2248 psi = new class_2248();
        MovementBehaviour.REGISTRY.register(psi, new PortableStorageInterfaceMovement());
        MovementContext context = new MovementContext();
        context.stall = true;
        Contraption contraption = new Contraption();
        contraption.getActors().add(MutablePair.of(new class_3499.class_3501(null, psi.method_9564(), null), context));
        // Each value is just its key; only the names matter, because the rebuilt contraption must
        // keep Blocks and drop UUID, Pos and Motion.
        for (String key : List.of("UUID", "Pos", "Motion", "Blocks")) contraption.data.values.put(key, key);
        OrientedContraptionEntity entity = OrientedContraptionEntity.create(overworld, contraption, class_2350.field_11039);
        overworld.method_8649(entity);
        class_1688 cart = cart(80);
        entity.method_5873(cart, true);

        // The cart is moved before the contraption entity, and in this order the entity is
        // expected to stay mounted on the cart.
        cart.method_5731(nether);
        assertSame(cart, entity.method_5854(), "the cart's unRide is skipped");
        // The contraption's own move yields a new entity in nether. The old one is removed, the
        // contraption is stopped, the actor's stall is cleared, the orientation is kept and the
        // portal flag is set on the new entity.
        OrientedContraptionEntity rebuilt = (OrientedContraptionEntity) entity.method_5731(nether);

        assertTrue(contraption.stopped);
        assertFalse(context.stall);
        assertTrue(entity.method_31481());
        assertTrue(nether.entities.contains(rebuilt));
        assertEquals(Set.of("Blocks"), rebuilt.getContraption().data.values.keySet());
        assertEquals(class_2350.field_11039, rebuilt.getInitialOrientation());
        assertTrue(((IOrientedContraptionEntity) rebuilt).createportalintegration$getPortalSupported());
    }

    /**
     * Builds a level with the given id and puts portalBlock on the position that a track facing
     * east connects to. It then returns the level that fromPortal picks when OVERWORLD and NETHER
     * are passed as the default pair.
     */
    private static ResourceKey<Level> exit(String levelId, net.minecraft.world.level.block.Block portalBlock) {
        ServerLevel level = new ServerLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(levelId)));
        BlockFace track = new BlockFace(new BlockPos(0, 64, 0), Direction.EAST);
        level.setBlockAndUpdate(track.getConnectedPos(), portalBlock.defaultBlockState());
        return AllPortalTracks.fromPortal(level, track, Level.OVERWORLD, Level.NETHER, null).level();
    }

    @Test
    void trainsThroughNetherPortalsFollowDimensionLinks() throws Exception {
        // Writes the file that DimensionLinkCompat reads. findLink reads the file on every lookup,
        // so no reload is needed between writing it and asserting.
        Path config = FabricLoader.getInstance().getConfigDir().resolve("dimensionlink.json");
        Files.writeString(config, "{\"mymod:overworld2\": \"mymod:nether2\"}");
        ResourceKey<Level> overworld2 = ResourceKey.create(Registries.DIMENSION, Identifier.parse("mymod:overworld2"));
        ResourceKey<Level> nether2 = ResourceKey.create(Registries.DIMENSION, Identifier.parse("mymod:nether2"));
        try {
            // A link works in both directions, a level missing from the file gets the default
            // pair, and an end portal ignores the links.
            assertSame(nether2, exit("mymod:overworld2", Blocks.NETHER_PORTAL));
            assertSame(overworld2, exit("mymod:nether2", Blocks.NETHER_PORTAL));
            assertSame(Level.NETHER, exit("minecraft:overworld", Blocks.NETHER_PORTAL), "unlinked");
            assertSame(Level.OVERWORLD, exit("mymod:overworld2", Blocks.END_PORTAL), "other portals keep their pair");
        } finally {
            Files.delete(config);
        }
    }
}
