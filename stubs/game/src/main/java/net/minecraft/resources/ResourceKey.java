// Stand-in for the game's ResourceKey, Mojang-named.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
