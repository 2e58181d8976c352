/*
 * Mod entry class that holds the mod id; its init hook is empty.
 */
package com.github.dorvara.mcmod.modifiedbiomesource;

public final class ModifiedBiomeSource {
    public static final String MOD_ID = "modifiedbiomesource";

    public static void init() {
    }
}
