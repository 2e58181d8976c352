// Stand-in for the mod loaders' mod discovery: reads each mod's metadata from the class path.
package stubs.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mods {
    /** Where each loader keeps its mod metadata. */
    private static final Map<String, String> METADATA = Map.of(
            "fabric", "fabric.mod.json",
            "neoforge", "META-INF/neoforge.mods.toml",
            "forge", "META-INF/mods.toml");

    public record Mod(String id, Path root, String metadata, List<String> mixins) { }

    public static List<Mod> all() throws Exception {
        List<Mod> mods = new ArrayList<>();
        for (String loader : List.of("fabric", "neoforge", "forge")) mods.addAll(of(loader));
        return mods;
    }

    public static List<Mod> of(String loader) throws Exception {
        String file = METADATA.get(loader);
        if (file == null) throw new IllegalArgumentException("Unknown loader: " + loader);

        List<Mod> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(file))) {
            Path path = path(url.toURI());
            Path root = file.contains("/") ? path.getParent().getParent() : path.getParent();
            String text = Files.readString(path);
            List<String> mixins = new ArrayList<>();
            String id;
            if (loader.equals("fabric")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                id = json.get("id").getAsString();
                if (json.has("mixins")) for (JsonElement mixin : json.getAsJsonArray("mixins")) {
                    // An object entry's "environment" is ignored, so every config is added; Fabric
                    // Loader adds a config only on the side it names.
                    mixins.add(mixin.isJsonObject() ? mixin.getAsJsonObject().get("config").getAsString() : mixin.getAsString());
                }
            } else {
                // Only the first modId makes a mod, so a file that declares several [[mods]]
                // yields one mod; NeoForge and Forge load each entry.
                id = find("modId", text).get(0);
                mixins.addAll(find("config", text));
            }
            mods.add(new Mod(id, root, text, mixins));
        }
        return mods;
    }

    private static List<String> find(String key, String toml) {
        List<String> values = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        while (matcher.find()) values.add(matcher.group(1));
        return values;
    }

    private static Path path(URI uri) throws IOException {
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
                // Opened for an earlier mod of the same jar.
            }
        }
        return Path.of(uri);
    }
}
