// Stand-in for Create's MovementContext: an actor's state while its contraption moves.
package com.simibubi.create.content.contraptions.behaviour;

public class MovementContext {
    public boolean stall;
}
