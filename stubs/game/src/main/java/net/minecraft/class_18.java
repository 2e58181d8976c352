// Stand-in for the game's SavedData (intermediary class_18).
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
