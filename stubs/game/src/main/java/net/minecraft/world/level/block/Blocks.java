// Stand-in for the game's Blocks, Mojang-named.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block NETHER_PORTAL = new Block();
    public static final Block END_PORTAL = new Block();
}
