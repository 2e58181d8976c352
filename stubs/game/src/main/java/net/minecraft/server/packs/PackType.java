// Stand-in for the game's PackType, Mojang-named.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}
