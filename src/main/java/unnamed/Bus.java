/*
 * Holds one app-wide list of subscribers. register appends to it, so the same object can be added
 * twice. unregister removes one matching entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide set of registered subscribers.
 */
public class Bus {
    /**
     * Created when the class loads, and the same instance is returned for every call.
     */
    private static final Bus instance = new Bus();
    private final List<Object> subscribers = new ArrayList<>();

    public static Bus getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
