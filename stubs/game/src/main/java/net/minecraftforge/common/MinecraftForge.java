// Stand-in for Forge's MinecraftForge: the game event bus, typed through typetools as Forge's own bus does.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus() {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) {
            Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
            listeners.add(event -> {
                if (type.isInstance(event)) listener.accept((T) event);
            });
        }

        // Any object, no result; Forge's post takes Events and returns whether it was cancelled.
        @Override
        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    };
}
