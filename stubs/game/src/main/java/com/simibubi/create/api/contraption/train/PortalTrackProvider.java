// Stand-in for Create's PortalTrackProvider: where a track through a portal comes out.
package com.simibubi.create.api.contraption.train;

import net.createmod.catnip.math.BlockFace;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public interface PortalTrackProvider {
    /** The exit: the level, by its key, and the track's face there. */
    record Exit(ResourceKey<Level> level, BlockFace face) {
    }
}
