/*
 * Holds an event name plus its parameters as the map's own entries. with() puts one parameter and
 * returns this so that calls chain; a repeated key replaces the earlier value.
 */
package unnamed;

import java.util.HashMap;

/**
 * A named analytics event with its parameters.
 */
public class TrackEvent extends HashMap<String, String> {
    private final String name;

    public TrackEvent(String name) {
        this.name = name;
    }

    public TrackEvent with(String key, String value) {
        put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }
}
