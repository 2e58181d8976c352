// Stand-in for the game's Registry (intermediary class_2378): values by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public T method_63535(class_2960 id) {
        return values.get(id);
    }

    /**
     * Never frozen here; the game's frozen registries refuse new entries.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration: " + id);
        return value;
    }
}
