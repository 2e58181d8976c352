// Stand-in for the game's Holder, Mojang-named.
package net.minecraft.core;

public interface Holder<T> {
}
