// Stand-in for Fabric Loader: its config folder (run/config, or the standin.configDir property) and mod list.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import stubs.loader.Mods;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        Path configDir = Path.of(System.getProperty("standin.configDir", "run/config"));
        try {
            Files.createDirectories(configDir);
            return configDir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isModLoaded(String id) {
        try {
            return Mods.of("fabric").stream().anyMatch(mod -> mod.id().equals(id));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
