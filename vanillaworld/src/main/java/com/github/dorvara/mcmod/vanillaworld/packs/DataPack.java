/*
 * Offers one pack with the id vanillaworld, whose path is the folder that holds
 * datapacks/vanillaworld/pack.mcmeta among the class's own resources.
 */
package com.github.dorvara.mcmod.vanillaworld.packs;

import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.class_3288;

/**
 * The data pack vanillaworld ships in its own resources.
 */
public final class DataPack {
    public static void loadPacks(Consumer<class_3288> infoConsumer) {
        try {
            Path path = Path.of(DataPack.class.getResource("/datapacks/vanillaworld/pack.mcmeta").toURI()).getParent();
            infoConsumer.accept(new class_3288("vanillaworld", path));
        } catch (URISyntaxException e) {
            // A malformed resource URL becomes an unchecked error, so callers of loadPacks need
            // not handle URISyntaxException.
            throw new IllegalStateException(e);
        }
    }
}
