// Stand-in for Create's minecart controller capability: each cart of a level has one controller.
package com.simibubi.create.content.contraptions.minecart.capability;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1688;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class CapabilityMinecartController {
    private static final Map<class_1688, MinecartController> CONTROLLERS = new WeakHashMap<>();

    public static MinecartController getIfPresent(class_1937 level, UUID cartId) {
        for (class_1297 entity : ((class_3218) level).entities) {
            if (entity instanceof class_1688 cart && entity.method_5667().equals(cartId)) {
                // Creates a controller on the first lookup, whereas Create returns only one that
                // is already loaded.
                return CONTROLLERS.computeIfAbsent(cart, MinecartController::new);
            }
        }
        return null;
    }
}
