// Stand-in for the game's LocationPredicate, by biome (intermediary class_2090).
package net.minecraft;

import java.util.Optional;

public record class_2090(Optional<class_6885<class_1959>> biomes) {
    /** matches: the biome at the position is one of the predicate's. */
    public boolean method_9070(class_3218 level, double x, double y, double z) {
        return biomes.isEmpty() || biomes.get().method_40241(level.method_23753(class_2338.method_49638(new class_243(x, y, z))));
    }
}
