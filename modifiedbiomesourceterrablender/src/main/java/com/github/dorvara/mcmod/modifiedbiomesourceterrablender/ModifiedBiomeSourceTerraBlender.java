/*
 * Mod entry class that holds the mod id; its init hook is empty.
 */
package com.github.dorvara.mcmod.modifiedbiomesourceterrablender;

public final class ModifiedBiomeSourceTerraBlender {
    public static final String MOD_ID = "modifiedbiomesourceterrablender";

    public static void init() {
    }
}
