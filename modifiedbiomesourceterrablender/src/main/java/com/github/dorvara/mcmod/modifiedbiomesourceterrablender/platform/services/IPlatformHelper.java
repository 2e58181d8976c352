/*
 * Contract for asking the running loader its name, which mods are loaded, and whether this is a
 * development run.
 */
package com.github.dorvara.mcmod.modifiedbiomesourceterrablender.platform.services;

public interface IPlatformHelper {
    String getPlatformName();

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    /**
     * Derived only from isDevelopmentEnvironment, so implementers need not override it.
     */
    default String getEnvironmentName() {
        return this.isDevelopmentEnvironment() ? "development" : "production";
    }
}
