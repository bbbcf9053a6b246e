package unnamed;

/**
 * Gives the app's event tracker.
 */
public class EventTrackers {

    public static EventTracker get() {
        return new EventTracker();
    }
}
