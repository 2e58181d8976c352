// Stand-in for the game's built-in registries (intermediary class_7923): the registry of registries, keyed by location.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>();

    static {
        class_2378.method_10230(field_41167, class_7924.field_41236.method_29177(), new class_2378<class_1959>());
    }
}
