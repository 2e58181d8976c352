// Stand-in for the game's AbstractMinecart (intermediary class_1688).
package net.minecraft;

public class class_1688 extends class_1297 {
    public class_1688(class_1299<? extends class_1688> type, class_1937 level) {
        super(type, level);
    }
}
