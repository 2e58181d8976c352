// Stand-in for the game's ResourceKey (intermediary class_5321): interned, so keys compare by identity.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    /**
     * Keeps every key for good; the game's map holds its keys weakly.
     */
    private static final Map<List<class_2960>, class_5321<?>> KEYS = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");

    private final class_2960 registry;
    private final class_2960 location;

    private class_5321(class_2960 registry, class_2960 location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> intern(class_2960 registry, class_2960 location) {
        return (class_5321<T>) KEYS.computeIfAbsent(List.of(registry, location), key -> new class_5321<>(registry, location));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
        return intern(registryKey.location, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return intern(ROOT, location);
    }

    public class_2960 method_29177() {
        return location;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
