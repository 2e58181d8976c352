/*
 * Tells whether a living entity may start a stack teleport.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.base;

public interface ILivingEntity {
    boolean endconnectedtooverworld$canStackTeleport();
}
