package unnamed;

/**
 * The result of an action as the listeners hear it: its name, whether it succeeded and its data.
 */
public class ActionEvent extends Event {
    private final boolean success;
    private final Object data;

    public ActionEvent(String action, boolean success, Object data) {
        super(action);
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
