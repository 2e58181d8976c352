/*
 * Flag marking a contraption entity for rebuilding in the target level on a dimension change.
 */
package com.github.dorvara.mcmod.createportalintegration.base;

public interface IOrientedContraptionEntity {
    boolean createportalintegration$getPortalSupported();

    void createportalintegration$setPortalSupported(boolean portalSupported);
}
