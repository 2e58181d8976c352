// Stand-in for the game's Registry, Mojang-named.
package net.minecraft.core;

public interface Registry<T> {
}
