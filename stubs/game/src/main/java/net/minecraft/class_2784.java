// Stand-in for the game's WorldBorder, centred on 0, 0 (intermediary class_2784).
package net.minecraft;

public class class_2784 {
    private double size = 59999968;

    public void method_11969(double size) {
        this.size = size;
    }

    public class_2338 method_39538(double x, double y, double z) {
        double half = size / 2;
        return class_2338.method_49638(new class_243(Math.max(-half, Math.min(x, half - 1)), y, Math.max(-half, Math.min(z, half - 1))));
    }
}
