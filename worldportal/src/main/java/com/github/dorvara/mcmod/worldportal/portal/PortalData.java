package com.github.dorvara.mcmod.worldportal.portal;

import net.minecraft.class_2960;

/**
 * What a portal links to: the id of its dimension.
 */
public record PortalData(class_2960 dimensionId) {
}
