// Stand-in for the mod loaders' start (host program): starts the mods of one loader the way it does,
// then runs a stand-in server with the overworld, the Nether and the End.
package stubs.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * All "main" entrypoints of every mod run before any "client" one, and both kinds run in this one
 * process; Fabric Loader runs "client" entrypoints only on a physical client.
 */
public final class Launcher {
    /** Starts every mod of the loader on the class path; answers their ids in start order. */
    public static List<String> start(String loader) throws Exception {
        List<Mods.Mod> mods = Mods.of(loader);
        List<String> started = new ArrayList<>();
        if (loader.equals("fabric")) {
            for (String side : List.of("main", "client")) {
                for (Mods.Mod mod : mods) {
                    for (String entrypoint : entrypoints(mod, side)) {
                        Object instance = Class.forName(entrypoint).getDeclaredConstructor().newInstance();
                        if (side.equals("main")) ((ModInitializer) instance).onInitialize();
                        else ((ClientModInitializer) instance).onInitializeClient();
                    }
                }
            }
            mods.forEach(mod -> started.add(mod.id()));
            return started;
        }

        String annotation = loader.equals("neoforge") ? "Lnet/neoforged/fml/common/Mod;" : "Lnet/minecraftforge/fml/common/Mod;";
        for (Mods.Mod mod : mods) {
            if (loader.equals("neoforge")) ModList.get().add(mod.id(), mod.root());
            String modClass = modClass(mod.root(), annotation, mod.id());
            if (modClass != null) {
                Constructor<?> constructor = Class.forName(modClass).getDeclaredConstructors()[0];
                // Only a one-parameter constructor gets an argument, and it is always a new event
                // bus of its own; NeoForge can also pass a ModContainer or Dist, which this stub
                // never does.
                if (constructor.getParameterCount() == 1) {
                    IEventBus modBus = BusBuilder.builder().build();
                    constructor.newInstance(modBus);
                } else {
                    constructor.newInstance();
                }
            }
            started.add(mod.id());
        }
        return started;
    }

    private static List<String> entrypoints(Mods.Mod mod, String side) {
        JsonObject json = JsonParser.parseString(mod.metadata()).getAsJsonObject();
        List<String> entrypoints = new ArrayList<>();
        JsonObject all = json.getAsJsonObject("entrypoints");
        if (all != null && all.has(side)) for (JsonElement entrypoint : all.getAsJsonArray(side)) {
            entrypoints.add(entrypoint.isJsonObject() ? entrypoint.getAsJsonObject().get("value").getAsString() : entrypoint.getAsString());
        }
        return entrypoints;
    }

    /** Finds the class whose {@code @Mod} names the id, reading class files without loading them. */
    private static String modClass(Path root, String annotation, String id) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null) continue;
                for (AnnotationNode annotationNode : node.visibleAnnotations) {
                    if (annotationNode.desc.equals(annotation) && id.equals(annotationNode.values.get(1))) {
                        return node.name.replace('/', '.');
                    }
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        List<String> started = start(args[0]);
        MinecraftServer server = new MinecraftServer();
        server.reloadResources();
        for (int i = 0; i < 3; i++) server.tick();
        started.forEach(id -> System.out.println("started " + args[0] + " mod " + id));
    }
}
