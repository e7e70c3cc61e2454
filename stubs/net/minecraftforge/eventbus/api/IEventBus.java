// Forge stand-in
package net.minecraftforge.eventbus.api;

import java.lang.invoke.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    // another event type fails the listener's cast
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                listener.accept((T) event);
            } catch (ClassCastException e) {
                if (!e.getMessage().contains(event.getClass().getName() + " ")) throw e;
            }
        });
    }

    public void register(Class<?> subscriber) throws IllegalAccessException {
        for (Method method : subscriber.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(MethodHandleProxies.asInterfaceInstance(Consumer.class, MethodHandles.lookup().unreflect(method)));
    }

    /**
     * Calls listeners in the order added, with no priorities, unlike Forge.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
