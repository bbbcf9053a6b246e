package unnamed;

/**
 * An action that the host reports to its listeners, known by its action name.
 */
public class Event {
    private final String action;

    public Event(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
