/*
 * Lets an implementing object be handed the BiomeSource it should use, through one prefixed
 * setter.
 */
package com.github.dorvara.mcmod.modifiedbiomesourceterrablender.base;

import net.minecraft.world.level.biome.BiomeSource;

public interface IClimateParameterList<T> {
    void modifiedbiomesource$setBiomeSource(BiomeSource biomeSource);
}
