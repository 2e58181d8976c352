// Stand-in for Create's AllPortalTracks: a track through a portal leads to the other dimension of the pair.
package com.simibubi.create.content.trains.track;

import com.simibubi.create.api.contraption.train.PortalTrackProvider;

import net.createmod.catnip.math.BlockFace;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;

public class AllPortalTracks {
    public static PortalTrackProvider.Exit fromPortal(ServerLevel level, BlockFace inboundTrack, ResourceKey<Level> firstDimension, ResourceKey<Level> secondDimension, Portal portal) {
        ResourceKey<Level> target = level.dimension() == firstDimension ? secondDimension : firstDimension;
        return new PortalTrackProvider.Exit(target, new BlockFace(inboundTrack.getConnectedPos(), inboundTrack.face()));
    }
}
