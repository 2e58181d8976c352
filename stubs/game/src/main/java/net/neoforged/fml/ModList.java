// Stand-in for NeoForge's mod list, filled by the loader stand-in with each mod's files.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforgespi.language.IModFileInfo;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, IModFileInfo> files = new HashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public void add(String modId, Path root) {
        files.put(modId, () -> path -> root.resolve(String.join("/", path)));
    }

    public IModFileInfo getModFileById(String modId) {
        return files.get(modId);
    }
}
