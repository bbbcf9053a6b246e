package unnamed;

/**
 * The result of an action as the listeners hear it, known by its name; the listeners get its
 * data as the second argument of onEvent.
 */
public class ActionEvent extends Event {

    public ActionEvent(String action, boolean success, Object data) {
        super(action);
    }
}
