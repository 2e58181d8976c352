// Stand-in for the game's EntityDimensions (intermediary class_4048).
package net.minecraft;

public class class_4048 {
    public final float field_18067;
    public final float field_18068;

    public class_4048(float width, float height) {
        field_18067 = width;
        field_18068 = height;
    }
}
