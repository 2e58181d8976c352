package com.github.dorvara.mcmod.createportalintegration.compat;

import com.github.dorvara.mcmod.dimensionlink.DimensionLinkExpectPlatform;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * The overworld and nether that dimensionlink links a level to, read from that mod's config: an
 * object from each overworld-like dimension id to the id of its nether. An unlinked level keeps
 * the given key.
 */
public final class DimensionLinkCompat {
    /**
     * The config file is read again on every call, so edits to it apply on the next lookup. If
     * there is no file, the level is unlinked.
     */
    public static ResourceKey<Level> getWorldOverworld(ServerLevel level, ResourceKey<Level> overworld) {
        String[] link = findLink(level);
        return link == null ? overworld : dimension(link[0]);
    }

    public static ResourceKey<Level> getWorldTheNether(ServerLevel level, ResourceKey<Level> nether) {
        String[] link = findLink(level);
        return link == null ? nether : dimension(link[1]);
    }

    /**
     * The link naming the level, its overworld id then its nether id; null when none does.
     */
    private static String[] findLink(ServerLevel level) {
        // A missing file means no links. Unreadable or malformed content throws rather than being
        // treated as unlinked.
        Path file = DimensionLinkExpectPlatform.getConfigDir().resolve("dimensionlink.json");
        if (!Files.exists(file)) return null;

        JsonObject links;
        try (Reader reader = Files.newBufferedReader(file)) {
            links = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        String id = level.dimension().location().toString();
        // The first entry naming the id wins, whether the id is the key or the value, so a level
        // listed twice takes its first pair.
        for (String overworld : links.keySet()) {
            String nether = links.get(overworld).getAsString();
            if (overworld.equals(id) || nether.equals(id)) return new String[] {overworld, nether};
        }
        return null;
    }

    private static ResourceKey<Level> dimension(String id) {
        // The id must parse as a dimension identifier such as "mymod:nether2", or this throws.
        return ResourceKey.create(Registries.DIMENSION, Identifier.parse(id));
    }
}
