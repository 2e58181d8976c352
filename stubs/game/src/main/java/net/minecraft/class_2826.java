// Stand-in for the game's LevelChunkSection, 16 by 16 by 16 block states (intermediary class_2826).
package net.minecraft;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];
    private int nonAir;

    public boolean method_38292() {
        return nonAir == 0;
    }

    public class_2680 method_12254(int x, int y, int z) {
        class_2680 state = states[(y << 8) | (z << 4) | x];
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    /**
     * Returns nothing, unlike the game, which returns the replaced state.
     */
    public void method_16675(int x, int y, int z, class_2680 state) {
        if (!method_12254(x, y, z).method_26215()) nonAir--;
        if (!state.method_26215()) nonAir++;
        states[(y << 8) | (z << 4) | x] = state;
    }
}
