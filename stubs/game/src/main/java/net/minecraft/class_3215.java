// Stand-in for the game's ServerChunkCache: keeps the tickets added (intermediary class_3215).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3215 {
    public record Ticket(class_3230<?> type, class_1923 pos, int level, Object value) { }

    public final List<Ticket> tickets = new ArrayList<>();

    /**
     * This only records the ticket; no chunk loads.
     */
    public <T> void method_17297(class_3230<T> type, class_1923 pos, int level, T value) {
        tickets.add(new Ticket(type, pos, level, value));
    }
}
