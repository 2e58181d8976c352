package com.github.dorvara.mcmod.dimensionfixer;

import net.minecraft.server.packs.resources.ResourceManager;

public final class DimensionFixer {
    /**
     * The test expects the loader start to report exactly this id.
     */
    public static final String MOD_ID = "dimensionfixer";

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
