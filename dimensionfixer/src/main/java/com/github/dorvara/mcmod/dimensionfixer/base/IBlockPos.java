/*
 * Declares get and set methods for attaching a Level to an implementing object.
 */
package com.github.dorvara.mcmod.dimensionfixer.base;

import net.minecraft.world.level.Level;

public interface IBlockPos {
    Level dimensionfixer$getLevel();

    void dimensionfixer$setLevel(Level level);
}
