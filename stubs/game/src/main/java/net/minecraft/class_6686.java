// Stand-in for the game's SurfaceRules (intermediary class_6686).
package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class class_6686 {
    /** The biome condition of a surface rule. */
    public static final class class_6689 {
        private final List<class_5321<class_1959>> field_36414;
        final Predicate<class_5321<class_1959>> field_36415;

        public class_6689(List<class_5321<class_1959>> biomes) {
            this.field_36414 = biomes;
            this.field_36415 = Set.copyOf(biomes)::contains;
        }

        /** What the condition built from this source tests for the biome at hand. */
        public boolean test(class_5321<class_1959> biome) {
            return field_36415.test(biome);
        }
    }
}
