// Stand-in for the game's EndDragonFight (intermediary class_2881) and its saved Data.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_2881 {
    /**
     * Only dragonKilled; the game's Data also stores gateways and more.
     */
    public record class_8576(boolean dragonKilled) {
        public static final Codec<class_8576> field_44945 = new Codec<>() {
            @Override
            public class_8576 decode(Object data) {
                return new class_8576((Boolean) data);
            }

            @Override
            public Object encode(class_8576 value) {
                return value.dragonKilled;
            }
        };
        public static final class_8576 field_44946 = new class_8576(false);
    }
}
