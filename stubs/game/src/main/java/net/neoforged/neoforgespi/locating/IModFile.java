// Stand-in for NeoForge's mod file: resolves a path inside the mod's files.
package net.neoforged.neoforgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    Path findResource(String... path);
}
