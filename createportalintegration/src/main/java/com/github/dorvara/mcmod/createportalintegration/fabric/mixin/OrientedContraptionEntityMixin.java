/*
 * Adds one flag to OrientedContraptionEntity and exposes it through IOrientedContraptionEntity, so
 * callers can read and set it by casting the entity.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric.mixin;

import com.github.dorvara.mcmod.createportalintegration.base.IOrientedContraptionEntity;
import com.simibubi.create.content.contraptions.OrientedContraptionEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Holds whether this mod rebuilds the contraption entity when it changes dimension.
 */
@Mixin(OrientedContraptionEntity.class)
public abstract class OrientedContraptionEntityMixin implements IOrientedContraptionEntity {
    /**
     * This is a primitive, so every entity starts with false until the flag is set; a rebuilt
     * contraption is expected to read true.
     */
    @Unique
    private boolean portalSupported;

    @Override
    public boolean createportalintegration$getPortalSupported() {
        return portalSupported;
    }

    @Override
    public void createportalintegration$setPortalSupported(boolean portalSupported) {
        this.portalSupported = portalSupported;
    }
}
