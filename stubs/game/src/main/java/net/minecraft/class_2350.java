// Stand-in for the game's Direction (intermediary class_2350).
package net.minecraft;

public enum class_2350 {
    field_11043(0, -1), field_11034(1, 0), field_11035(0, 1), field_11039(-1, 0);

    final int dx, dz;

    class_2350(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }

    /** getClockWise: north, east, south, west. */
    public class_2350 method_10170() {
        return values()[(ordinal() + 1) % 4];
    }
}
