// Stand-in for Create's MovementBehaviour and its registry by block.
package com.simibubi.create.api.behaviour.movement;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

public interface MovementBehaviour {
    Registry REGISTRY = new Registry();

    final class Registry {
        private final Map<class_2248, MovementBehaviour> behaviours = new HashMap<>();

        public void register(class_2248 block, MovementBehaviour behaviour) {
            behaviours.put(block, behaviour);
        }

        public MovementBehaviour get(class_2680 state) {
            return behaviours.get(state.block());
        }
    }
}
