// Stand-in for the game's EntityType (intermediary class_1299).
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = new class_1299<>(null, 0.6F, 1.8F);

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final class_4048 dimensions;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        this.factory = factory;
        this.dimensions = new class_4048(width, height);
    }

    public T method_5883(class_1937 level) {
        return factory == null ? null : factory.apply(this, level);
    }

    public class_4048 method_18386() {
        return dimensions;
    }
}
