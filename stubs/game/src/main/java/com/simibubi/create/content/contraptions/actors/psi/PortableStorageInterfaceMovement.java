// Stand-in for Create's portable storage interface movement: reset ends a stalled transfer.
package com.simibubi.create.content.contraptions.actors.psi;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

public class PortableStorageInterfaceMovement implements MovementBehaviour {
    public void reset(MovementContext context) {
        context.stall = false;
    }
}
