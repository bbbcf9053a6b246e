package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Does what a picked popup menu item says for the song or playlist the menu was opened on.
 */
public interface PopupActionHandler {
    void onMenuItemClick(View anchorView, Object anchorObject, PopupItem item, Object data, Bundle extras);

    void release();
}
