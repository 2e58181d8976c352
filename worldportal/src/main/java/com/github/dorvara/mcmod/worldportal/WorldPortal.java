package com.github.dorvara.mcmod.worldportal;

import java.nio.file.Path;

import net.minecraft.server.packs.resources.ResourceManager;

public final class WorldPortal {
    public static final String MOD_ID = "worldportal";

    /**
     * The loader's config folder, set by the platform entry point before init runs.
     */
    public static Path CONFIG_DIR;

    /**
     * Common setup entry point; currently it does nothing.
     */
    public static void init() {
    }

    /**
     * Runs on every server data reload; currently it loads nothing.
     */
    public static void onResourceManagerReload(ResourceManager resourceManager) {
    }
}
