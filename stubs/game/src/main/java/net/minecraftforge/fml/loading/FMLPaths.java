// Stand-in for Forge's paths: the config folder is the one the Fabric stand-in uses.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
