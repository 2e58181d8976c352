// Stand-in for Fabric API's ModResourcePackCreator: offers each Fabric mod's files as a pack of its type.
package net.fabricmc.fabric.impl.resource.loader;

import java.util.function.Consumer;

import net.minecraft.class_3264;
import net.minecraft.class_3288;

import stubs.loader.Mods;

public class ModResourcePackCreator {
    private final class_3264 type;

    public ModResourcePackCreator(class_3264 type) {
        this.type = type;
    }

    public void loadPacks(Consumer<class_3288> infoConsumer) {
        // The pack type is ignored here, unlike Fabric API.
        try {
            for (Mods.Mod mod : Mods.of("fabric")) infoConsumer.accept(new class_3288(mod.id(), mod.root()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
