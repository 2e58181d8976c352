// Stand-in for the game's TheEndGatewayBlockEntity: teleports the root vehicle to its exit, made 1024 blocks out in the End when missing (intermediary class_2643).
package net.minecraft;

public class class_2643 {
    public class_2338 field_12108;

    public static void method_11409(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity, class_2643 blockEntity) {
        if (!(level instanceof class_3218 serverLevel) || entity.method_51848() > 0) return;
        if (blockEntity.field_12108 == null && level.method_27983() == class_1937.field_25181) {
            // Always 1024 along x and 10 up; the game aims away from the End's centre and searches
            // for solid ground.
            blockEntity.field_12108 = pos.method_10069(1024, 10, 0);
            method_11416(serverLevel, blockEntity.field_12108, new class_3018(pos));
        }

        class_2338 exitPos = blockEntity.field_12108;
        if (exitPos == null) return;
        class_1297 teleportingEntity = entity.method_5668();
        teleportingEntity.method_30229();
        teleportingEntity.method_20620(exitPos.method_10263() + 0.5, exitPos.method_10264(), exitPos.method_10260() + 0.5);
    }

    public static void method_11416(class_3218 level, class_2338 pos, class_3018 config) {
        level.method_8501(pos, class_2246.field_10613.method_9564());
    }
}
