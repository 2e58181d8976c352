/*
 * Holds the mod identifier and a common init entry point that bootstraps the custom game rules.
 */
package com.github.dorvara.mcmod.elytraportalfix;

import com.github.dorvara.mcmod.elytraportalfix.core.CustomGameRules;

public final class ElytraPortalFix {
    public static final String MOD_ID = "elytraportalfix";

    public static void init() {
        CustomGameRules.bootstrap();
    }
}
