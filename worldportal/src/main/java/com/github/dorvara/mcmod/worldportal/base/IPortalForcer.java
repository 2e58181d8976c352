/*
 * Declares an interface to read, set and remove portal entries by position; setting also takes a
 * dimensionId and returns a position.
 */
package com.github.dorvara.mcmod.worldportal.base;

import com.github.dorvara.mcmod.worldportal.portal.PortalData;

import net.minecraft.class_2338;
import net.minecraft.class_2960;

public interface IPortalForcer {
    PortalData worldportal$getPortal(class_2338 pos);
    class_2338 worldportal$setPortal(class_2338 pos, class_2960 dimensionId);
    void worldportal$removePortal(class_2338 pos);
}
