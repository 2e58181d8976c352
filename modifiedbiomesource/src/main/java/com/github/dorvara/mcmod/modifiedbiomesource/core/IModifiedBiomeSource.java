/*
 * Asks a biome source whether a biome can generate and which fallback biome it offers.
 */
package com.github.dorvara.mcmod.modifiedbiomesource.core;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface IModifiedBiomeSource {
  boolean isModSupported();

  boolean canGenerate(Holder<Biome> biome);

  Holder<Biome> getFallback();
}
