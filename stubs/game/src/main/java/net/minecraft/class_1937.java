// Stand-in for the game's Level (intermediary class_1937).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_end"));

    private final class_5321<class_1937> dimension;
    private final MinecraftServer server;

    public class_1937(MinecraftServer server, class_5321<class_1937> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
