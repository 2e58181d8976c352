package com.github.dorvara.mcmod.passengersportalfix.base;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;

/**
 * Passengers waiting to follow the vehicle that arrived in this level, keyed by that vehicle.
 */
public interface IServerLevel {
    Map<class_1297, List<class_1297>> passengersportalfix$getPassengersQueues();

    /**
     * A second queue for the same vehicle replaces the first.
     */
    void passengersportalfix$addPassengersQueue(class_1297 vehicle, List<class_1297> passengers);

    void passengersportalfix$removePassengersQueue(class_1297 vehicle);
}
