// Stand-in for the game's BlockState (intermediary class_2680).
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }
}
