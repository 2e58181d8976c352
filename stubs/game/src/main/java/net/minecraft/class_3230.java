// Stand-in for the game's TicketType (intermediary class_3230).
package net.minecraft;

public record class_3230<T>(String name) {
    public static final class_3230<class_2338> field_19280 = new class_3230<>("portal");
}
