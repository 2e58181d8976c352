/*
 * Holds the mod's identifier; init does nothing when called.
 */
package com.github.dorvara.mcmod.passengersportalfix;

public final class PassengersPortalFix {
    public static final String MOD_ID = "passengersportalfix";

    public static void init() {
    }
}
