/*
 * Gives each server level its own map from a vehicle entity to the list of passengers queued
 * behind it, and reaches that map through the IServerLevel methods.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IServerLevel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3218.class)
public abstract class ServerLevelMixin implements IServerLevel {
    /**
     * Concurrent, so a queue can be removed, or one added, while the map is iterated.
     */
    @Unique
    private final Map<class_1297, List<class_1297>> passengersQueues = new ConcurrentHashMap<>();

    @Override
    public Map<class_1297, List<class_1297>> passengersportalfix$getPassengersQueues() {
        // Returns the live map rather than a copy, so changes made by the caller go straight into
        // it.
        return passengersQueues;
    }

    @Override
    public void passengersportalfix$addPassengersQueue(class_1297 vehicle, List<class_1297> passengers) {
        // A second queue for the same vehicle replaces the first. A null vehicle or list throws,
        // because ConcurrentHashMap allows no nulls.
        passengersQueues.put(vehicle, passengers);
    }

    @Override
    public void passengersportalfix$removePassengersQueue(class_1297 vehicle) {
        passengersQueues.remove(vehicle);
    }
}
