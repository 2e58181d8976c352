/*
 * Returns the configuration directory as a Path by delegating straight to the Fabric
 * implementation, which asks the Fabric loader.
 */
package com.github.dorvara.mcmod.dimensionfixer;

import com.github.dorvara.mcmod.dimensionfixer.fabric.DimensionFixerExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

public class DimensionFixerExpectPlatform {
    @ExpectPlatform
    public static Path getConfigDir() {
        return DimensionFixerExpectPlatformImpl.getConfigDir();
    }
}
