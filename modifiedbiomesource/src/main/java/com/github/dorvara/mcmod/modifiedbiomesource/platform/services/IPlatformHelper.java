/*
 * Platform abstraction: names the loader, checks loaded mods and the environment, and registers
 * registry entries, handing each back as a supplier.
 */
package com.github.dorvara.mcmod.modifiedbiomesource.platform.services;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface IPlatformHelper {
  String getPlatformName();

  boolean isModLoaded(String modId);

  boolean isDevelopmentEnvironment();

  /**
   * Turns the development flag into a label, so true gives "development".
   */
  default String getEnvironmentName() {
    return isDevelopmentEnvironment() ? "development" : "production";
  }

  <T, V extends T> Supplier<V> registerRegistryEntry(
      ResourceKey<? extends Registry<T>> pool,
      Identifier id,
      Supplier<? extends V> value
  );
}
