package unnamed;

import android.support.v7.widget.Toolbar;

/**
 * An activity that takes a fragment's toolbar as its action bar.
 */
public interface ToolbarHost {
    void setToolbar(Toolbar toolbar);
}
