// Stand-in for the game's Biome, Mojang-named.
package net.minecraft.world.level.biome;

public class Biome {
}
