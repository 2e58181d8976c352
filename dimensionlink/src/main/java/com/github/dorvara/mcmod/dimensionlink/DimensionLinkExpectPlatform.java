package com.github.dorvara.mcmod.dimensionlink;

import com.github.dorvara.mcmod.dimensionlink.fabric.DimensionLinkExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

/**
 * The annotation is suppressed because this class is reached only through calls the Architectury
 * Transformer rewrites, so static analysis sees no direct use.
 */
@SuppressWarnings("unused")
public class DimensionLinkExpectPlatform {
    /**
     * Uses {@link ExpectPlatform} to delegate the platform-dependent
     * implementation to the platform projects. The method body is replaced by
     * the Architectury Transformer with a call to the platform implementation.
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDir() {
        return DimensionLinkExpectPlatformImpl.getConfigDir();
    }
}
