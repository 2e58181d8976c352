package com.github.dorvara.mcmod.elytraportalfix.core;

/**
 * A final holder of static registration code; it keeps no state of its own.
 */
public final class CustomGameRules {
    /**
     * Registers the mod's game rules; none are declared yet.
     */
    public static void bootstrap() {
    }
}
