// Stand-in for the game's ServerPlayer, with the dimension change's credits path, End platform and six packets (intermediary class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    /** Set when the player leaves the End for the overworld: the credits roll and the player stays. */
    public boolean field_13989;

    public class_3222(class_3218 level) {
        super(class_1299.field_6097, level);
    }

    @Override
    protected class_5454 method_30329(class_3218 destination) {
        class_5454 portalInfo = super.method_30329(destination);
        if (portalInfo != null && field_6002.method_27983() == class_1937.field_25179 && destination.method_27983() == class_1937.field_25181) {
            return new class_5454(new class_243(portalInfo.pos().x(), portalInfo.pos().y() - 1, portalInfo.pos().z()), new class_243(0, 0, 0), 90.0F, 0.0F);
        }
        return portalInfo;
    }

    @Override
    public class_1297 method_5731(class_3218 destination) {
        class_3218 origin = (class_3218) field_6002;
        if (origin.method_27983() == class_1937.field_25181 && destination.method_27983() == class_1937.field_25179) {
            // Sets the flag each time and sends nothing; the game, while its flag is unset, also
            // sends a win-game event.
            method_30076();
            field_13989 = true;
            return this;
        }

        class_5454 portalInfo = method_30329(destination);
        if (portalInfo == null) return null;
        field_13987.method_14364(new class_2596<>("respawn"));
        field_13987.method_14364(new class_2596<>("change_difficulty"));
        origin.entities.remove(this);
        // This platform only lays obsidian; the game's also clears the space above it to air.
        if (destination.method_27983() == class_1937.field_25181) class_3218.method_29200(destination, class_2338.method_49638(portalInfo.pos()));
        method_5859(portalInfo.pos().x(), portalInfo.pos().y(), portalInfo.pos().z());
        method_18799(portalInfo.speed());
        destination.method_18769(this);
        field_13987.method_14364(new class_2596<>("player_abilities"));
        field_13987.method_14364(new class_2596<>("player_position"));
        field_13987.method_14364(new class_2596<>("update_mob_effects"));
        field_13987.method_14364(new class_2596<>("level_event_travel_sound"));
        return this;
    }
}
