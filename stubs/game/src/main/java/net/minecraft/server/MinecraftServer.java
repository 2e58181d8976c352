// Stand-in for the game's server (host program): the overworld, the Nether and the End, ticks and reloads.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();

    public MinecraftServer() {
        // Only these three levels; the game builds its levels from the world's dimension data.
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            levels.put(key, new class_3218(this, key));
        }
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return levels.get(key);
    }

    public void tick() {
        for (class_3218 level : levels.values()) {
            level.tick();
            ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(level));
        }
    }

    /** A server-data reload: Fabric API's listeners, then those Forge's AddReloadListenerEvent collects. */
    public void reloadResources() {
        List<PreparableReloadListener> listeners = new ArrayList<>(ResourceLoader.get(PackType.SERVER_DATA).listeners.values());
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        listeners.addAll(event.listeners);

        // An empty manager: listeners read nothing, unlike the game's reload, which hands them the
        // loaded packs.
        ResourceManager resourceManager = new ResourceManager();
        // Runs each listener in turn on this thread; the game's reload runs staged and
        // asynchronously.
        listeners.forEach(listener -> listener.reload(resourceManager));
    }
}
