// Stand-in for the game's Portal, Mojang-named.
package net.minecraft.world.level.block;

public interface Portal {
}
