// Stand-in for the game's BiomeSource, Mojang-named.
package net.minecraft.world.level.biome;

public class BiomeSource {
}
