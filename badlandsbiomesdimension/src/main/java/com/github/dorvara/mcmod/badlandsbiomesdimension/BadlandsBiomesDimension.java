/*
 * Mod entry class that holds the mod id; its init hook is empty.
 */
package com.github.dorvara.mcmod.badlandsbiomesdimension;

public final class BadlandsBiomesDimension {
    public static final String MOD_ID = "badlandsbiomesdimension";

    public static void init() {
    }
}
