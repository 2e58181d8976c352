// Stand-in for the game's Level, Mojang-named.
package net.minecraft.world.level;

public class Level {
}
