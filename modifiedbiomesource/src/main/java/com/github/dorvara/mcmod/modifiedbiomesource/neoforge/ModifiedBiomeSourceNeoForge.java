/*
 * NeoForge entry point: the loader constructs it with the mod event bus, which is stored in a
 * static field before the shared initializer runs.
 */
package com.github.dorvara.mcmod.modifiedbiomesource.neoforge;

import com.github.dorvara.mcmod.modifiedbiomesource.ModifiedBiomeSource;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("modifiedbiomesource")
public final class ModifiedBiomeSourceNeoForge {
  public static IEventBus EVENT_BUS;

  public ModifiedBiomeSourceNeoForge(IEventBus modEventBus) {
    EVENT_BUS = modEventBus;

    ModifiedBiomeSource.init();
  }
}
