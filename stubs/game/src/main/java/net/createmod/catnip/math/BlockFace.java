// Stand-in for catnip's BlockFace: a block position and the face it looks through.
package net.createmod.catnip.math;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockFace(BlockPos pos, Direction face) {
    public BlockPos getConnectedPos() {
        return pos.relative(face);
    }
}
