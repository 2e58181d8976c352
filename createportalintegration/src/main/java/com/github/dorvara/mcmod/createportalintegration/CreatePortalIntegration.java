/*
 * Holds the mod id and a common init hook with an empty body, which the Fabric initializer calls.
 */
package com.github.dorvara.mcmod.createportalintegration;

public final class CreatePortalIntegration {
    public static final String MOD_ID = "createportalintegration";

    public static void init() {
    }
}
