/*
 * Checks that getConfigDir returns the folder set through a system property just before the call.
 */
package com.github.dorvara.mcmod.dimensionlink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class GetConfigDirTest {
    @Test
    void answersTheLoadersConfigFolder() {
        System.setProperty("standin.configDir", "config-test");
        assertEquals(Path.of("config-test"), DimensionLinkExpectPlatform.getConfigDir());
    }
}
