// Stand-in for the game's BlockPos, Mojang-named.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.dx, y, z + direction.dz);
    }
}
