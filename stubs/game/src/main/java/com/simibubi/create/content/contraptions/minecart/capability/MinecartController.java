// Stand-in for Create's MinecartController: a cart's couplings, main side (true) and other side (false).
package com.simibubi.create.content.contraptions.minecart.capability;

import java.util.UUID;

import net.minecraft.class_1688;

public class MinecartController {
    private final class_1688 cart;
    private final UUID[] coupledCarts = new UUID[2];
    private final float[] couplingLengths = new float[2];
    private final boolean[] throughContraption = new boolean[2];

    public MinecartController(class_1688 cart) {
        this.cart = cart;
    }

    private static int side(boolean isMain) {
        return isMain ? 0 : 1;
    }

    public class_1688 cart() { return cart; }
    public UUID getCoupledCart(boolean isMain) { return coupledCarts[side(isMain)]; }
    public float getCouplingLength(boolean isMain) { return couplingLengths[side(isMain)]; }

    public boolean isCoupledThroughContraption() {
        return coupledCarts[0] != null && throughContraption[0] || coupledCarts[1] != null && throughContraption[1];
    }

    public void coupleWith(boolean isMain, UUID coupled, float length, boolean contraption) {
        coupledCarts[side(isMain)] = coupled;
        couplingLengths[side(isMain)] = length;
        throughContraption[side(isMain)] = contraption;
    }

    public void removeConnection(boolean isMain) {
        coupleWith(isMain, null, 0, false);
    }
}
