// Stand-in for Create's Contraption: its actors and its saved data.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3499;

import org.apache.commons.lang3.tuple.MutablePair;

public class Contraption {
    public class_2487 data = new class_2487();
    public boolean stopped;
    private final List<MutablePair<class_3499.class_3501, MovementContext>> actors = new ArrayList<>();

    public List<MutablePair<class_3499.class_3501, MovementContext>> getActors() {
        return actors;
    }

    public void stop(class_1937 level) {
        stopped = true;
    }

    public class_2487 writeNBT(boolean spawnPacket) {
        return data.method_10553();
    }

    public static Contraption fromNBT(class_1937 level, class_2487 nbt, boolean spawnData) {
        Contraption contraption = new Contraption();
        contraption.data = nbt;
        return contraption;
    }
}
