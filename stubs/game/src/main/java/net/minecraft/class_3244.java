// Stand-in for the game's ServerGamePacketListenerImpl: keeps what it sends (intermediary class_3244).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596<?>> sent = new ArrayList<>();

    public void method_14364(class_2596<?> packet) {
        sent.add(packet);
    }
}
