// Stand-in for Vanilla Backport's Happy Ghast: a living entity four blocks wide and high.
package com.blackgear.vanillabackport.common.level.entities.happyghast;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class HappyGhast extends class_1309 {
    public static final class_1299<HappyGhast> TYPE = new class_1299<>(HappyGhast::new, 4.0F, 4.0F);

    public HappyGhast(class_1299<? extends HappyGhast> type, class_1937 level) {
        super(type, level);
    }
}
