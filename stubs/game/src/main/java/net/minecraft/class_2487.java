// Stand-in for the game's CompoundTag (intermediary class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Shares nested values; the game's copy copies each tag.
        copy.values.putAll(values);
        return copy;
    }

    public void method_10551(String key) {
        values.remove(key);
    }
}
