/*
 * Wraps Create's AllPortalTracks.fromPortal so that, when the block past the inbound track face is
 * a nether portal, both dimension keys are first passed through DimensionLinkCompat before Create
 * resolves the exit. For any other portal block the arguments reach the original method unchanged.
 */
package com.github.dorvara.mcmod.createportalintegration.neoforge.mixin.compat.dimensionlink;

import com.github.dorvara.mcmod.createportalintegration.compat.DimensionLinkCompat;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.simibubi.create.api.contraption.train.PortalTrackProvider;
import com.simibubi.create.content.trains.track.AllPortalTracks;

import net.createmod.catnip.math.BlockFace;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Portal;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Priority 1250 sets where this mixin falls in Mixin's ordering relative to other mixins on
 * AllPortalTracks.
 */
@Mixin(value = AllPortalTracks.class, priority = 1250)
public abstract class AllPortalTracksHMixin {
    /**
     * Remap is off because the target is Create's own method, matched by the descriptor exactly as
     * written.
     */
    @WrapMethod(
        method = "fromPortal(Lnet/minecraft/server/level/ServerLevel;" +
            "Lnet/createmod/catnip/math/BlockFace;" +
            "Lnet/minecraft/resources/ResourceKey;" +
            "Lnet/minecraft/resources/ResourceKey;" +
            "Lnet/minecraft/world/level/block/Portal;" +
            ")Lcom/simibubi/create/api/contraption/train/PortalTrackProvider$Exit;",
        remap = false
    )
    private static PortalTrackProvider.Exit fromPortalPrepare(
            ServerLevel level,
            BlockFace inboundTrack,
            ResourceKey<Level> firstDimension,
            ResourceKey<Level> secondDimension,
            Portal portal,
            Operation<PortalTrackProvider.Exit> original
    ) {
        // Nether portals: let the dimension link compat resolve the linked overworld/nether pair
        if (level.getBlockState(inboundTrack.getConnectedPos()).is(Blocks.NETHER_PORTAL)) {
            // Each key is passed with the current level, and DimensionLinkCompat returns the key
            // to use in its place.
            firstDimension = DimensionLinkCompat.getWorldOverworld(level, firstDimension);
            secondDimension = DimensionLinkCompat.getWorldTheNether(level, secondDimension);
        }

        // Level, track face and portal pass through as given, and Create's result is returned
        // unmodified.
        return original.call(level, inboundTrack, firstDimension, secondDimension, portal);
    }
}
