// Stand-in for the game's ResourceKey, Mojang-named: interned, so keys compare by identity.
package net.minecraft.resources;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<List<Identifier>, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();

    /**
     * Only the location is kept; the game's key also stores its registry's name.
     */
    private final Identifier location;

    private ResourceKey(Identifier location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(List.of(registryKey.location, location), key -> new ResourceKey<>(location));
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
        return (ResourceKey<Registry<T>>) KEYS.computeIfAbsent(List.of(location), key -> new ResourceKey<>(location));
    }

    public Identifier location() {
        return location;
    }
}
