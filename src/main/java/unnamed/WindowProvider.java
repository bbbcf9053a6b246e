package unnamed;

import android.view.View;

/**
 * Told by a WindowFrameLayout each time its layout changes.
 */
public interface WindowProvider {

    void onLayoutChanged(View view);
}
