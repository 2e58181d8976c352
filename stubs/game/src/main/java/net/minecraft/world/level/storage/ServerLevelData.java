// Stand-in for the game's ServerLevelData, Mojang-named.
package net.minecraft.world.level.storage;

public interface ServerLevelData {
}
