// Stand-in for the game's Level: dimension, blocks in chunks, world border (intermediary class_1937).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_end"));

    private final class_5321<class_1937> dimension;
    private final MinecraftServer server;
    private final class_2784 worldBorder = new class_2784();
    private final Map<class_1923, class_2791> chunks = new HashMap<>();

    public class_1937(MinecraftServer server, class_5321<class_1937> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    /** The biome the stand-in level has everywhere. */
    public class_6880<class_1959> biome;

    public class_5321<class_1937> method_27983() { return dimension; }
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }
    public MinecraftServer method_8503() { return server; }
    public class_2784 method_8621() { return worldBorder; }

    /** getMinBuildHeight: the overworld reaches down to -64, the others to 0; each is 384 high. */
    public int method_31607() {
        return dimension == field_25179 ? -64 : 0;
    }

    public class_2791 method_22350(class_2338 pos) {
        return chunks.computeIfAbsent(new class_1923(pos), key -> new class_2791(24));
    }

    public class_2680 method_8320(class_2338 pos) {
        int section = (pos.method_10264() - method_31607()) >> 4;
        if (section < 0 || section >= 24) return class_2246.field_10124.method_9564();
        return method_22350(pos).method_12006()[section].method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    /**
     * Has no height check, so outside the 24 sections the array index throws, where the game
     * returns false.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        int section = (pos.method_10264() - method_31607()) >> 4;
        method_22350(pos).method_12006()[section].method_16675(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15, state);
        return true;
    }
}
