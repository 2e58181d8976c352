/*
 * Holds the mod's identifier string and a shared initialisation hook whose body is empty.
 */
package com.github.dorvara.mcmod.morecatvariants;

public final class MoreCatVariants {
    public static final String MOD_ID = "morecatvariants";

    public static void init() {}
}
