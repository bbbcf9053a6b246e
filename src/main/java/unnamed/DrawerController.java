package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

/**
 * Fills the drawer's navigation view and hooks the drawer to the toolbar.
 */
public interface DrawerController {
  void bind(LinearLayout navigationView, Toolbar toolbar);

  /** Lists the drawer items again. */
  void refresh();
}
