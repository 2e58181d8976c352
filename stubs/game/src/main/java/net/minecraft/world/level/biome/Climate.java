// Stand-in for the game's Climate, Mojang-named.
package net.minecraft.world.level.biome;

public class Climate {
    public static class ParameterPoint {
    }

    public static class ParameterList<T> {
    }
}
