// Stand-in for the game's Blocks (intermediary class_2246).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10540 = new class_2248();
    public static final class_2248 field_10613 = new class_2248();
}
