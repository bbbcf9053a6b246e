package unnamed;

/**
 * Reports a change of the app's session state (2: the home screen stopped).
 */
public class SessionReporter {

    public static void report(int state) {
        EventTrackers.get().track(new TrackEvent("Session").with("state", String.valueOf(state)));
    }
}
