/*
 * Holds the mod identifier string and a common setup hook with an empty body.
 */
package com.github.dorvara.mcmod.largebiomesdimension;

@SuppressWarnings("unused")
public final class LargeBiomesDimension {
    public static final String MOD_ID = "largebiomesdimension";

    public static void init() {

    }
}
