package com.github.dorvara.mcmod.passengersportalfix.base;

import net.minecraft.class_5454;

/**
 * The entry point a passenger is given by its vehicle's dimension change; while set, the
 * passenger's own dimension change arrives there.
 */
public interface IEntity {
    /**
     * Passing null clears it, after which the passenger looks up its own entry point again.
     */
    void passengersportalfix$setPortalInfo(class_5454 portalInfo);
}
