/*
 * Methods that EntityMixin adds to class_1297: the stack-teleport flag and cooldown, the height
 * check run on a root vehicle, and the deferred remount and recreate state that
 * TheEndGatewayBlockEntityMixin sets on riders and vehicles.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.base;

import net.minecraft.class_1297;

public interface IEntity {
    boolean endconnectedtooverworld$isStackTeleporting();
    void endconnectedtooverworld$setIsStackTeleporting(boolean teleporting);

    void endconnectedtooverworld$setStackTeleportCooldown();
    void endconnectedtooverworld$setStackTeleportCooldown(int cooldown);

    void endconnectedtooverworld$handleStackTeleport();

    void endconnectedtooverworld$setDeferredVehicle(int waitTime, class_1297 entity, int order);

    boolean endconnectedtooverworld$getMustDeferredRecreate();
    void endconnectedtooverworld$setMustDeferredRecreate(boolean recreate);
}
