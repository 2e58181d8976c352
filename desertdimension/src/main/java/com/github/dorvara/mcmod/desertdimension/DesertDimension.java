/*
 * Mod entry class that holds the mod id; its init hook is empty.
 */
package com.github.dorvara.mcmod.desertdimension;

public final class DesertDimension {
    public static final String MOD_ID = "desertdimension";

    public static void init() {
    }
}
