package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * The host that acts on the app's action intents and tells its listeners of the results.
 */
public interface ActionHandler {
    boolean handleAction(Intent intent, View view, Object data);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onEvent(Event event, Object result);
    }
}
