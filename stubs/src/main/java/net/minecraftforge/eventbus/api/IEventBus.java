// Stand-in for Forge (not served here): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the class's public static @SubscribeEvent methods. */
    void register(Class<?> subscriber);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Hands the event to every listener whose event type it is, in the order they were added. */
    void post(Event event);
}
