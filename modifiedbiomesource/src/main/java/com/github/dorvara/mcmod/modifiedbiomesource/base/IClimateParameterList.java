/*
 * Lets a climate parameter list have its entries replaced, expose a changed flag, and be copied.
 */
package com.github.dorvara.mcmod.modifiedbiomesource.base;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.world.level.biome.Climate;

public interface IClimateParameterList<T> extends Cloneable {
  void change(List<Pair<Climate.ParameterPoint, T>> parameters);

  boolean isChanged();

  Climate.ParameterList<T> clone();
}
