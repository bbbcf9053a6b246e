package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Takes the intents that views and presenters send (a retry, a click, a menu action) to the host
 * that acts on them.
 */
public interface OnActionListener {
    boolean handleAction(Intent intent, View view, Object data);
}
