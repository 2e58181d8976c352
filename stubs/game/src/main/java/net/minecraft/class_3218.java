// Stand-in for the game's ServerLevel: its entities, ticked in turn (intermediary class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public static final class_2338 END_SPAWN = new class_2338(100, 50, 0);

    public final List<class_1297> entities = new ArrayList<>();
    private final class_3215 chunkSource = new class_3215();

    public class_3218(MinecraftServer server, class_5321<class_1937> dimension) {
        super(server, dimension);
    }

    public class_3215 method_14178() {
        return chunkSource;
    }

    /** addFreshEntity. */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /** getEntity: the entity of this level with that UUID, or null. */
    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    /** addDuringTeleport. */
    public void method_18769(class_1297 entity) {
        entity.field_6002 = this;
        entities.add(entity);
    }

    /** The obsidian platform an arrival in the End stands on. */
    public static void method_29200(class_3218 level, class_2338 pos) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) level.method_8501(pos.method_10069(dx, -1, dz), class_2246.field_10540.method_9564());
        }
    }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.field_6002 == this && !entity.method_31481()) entity.method_5773();
        }
    }
}
