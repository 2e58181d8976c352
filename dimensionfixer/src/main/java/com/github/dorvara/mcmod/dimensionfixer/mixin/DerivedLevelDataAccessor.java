/*
 * Mixin accessor that exposes the ServerLevelData held inside a DerivedLevelData, so other code
 * can read the wrapped data directly.
 */
package com.github.dorvara.mcmod.dimensionfixer.mixin;

import net.minecraft.world.level.storage.DerivedLevelData;
import net.minecraft.world.level.storage.ServerLevelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(DerivedLevelData.class)
public interface DerivedLevelDataAccessor {
    @Accessor
    ServerLevelData getWrapped();
}
