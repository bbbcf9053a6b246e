package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Remembers in a view tag which skin a view was last styled with.
 */
public class ThemeHelper {
  /** True, and the tag set, when the view was not yet styled with this skin. */
  public static boolean shouldApply(View view, int tagKey, String themeName) {
    if (TextUtils.equals((String) view.getTag(tagKey), themeName)) {
      return false;
    }
    view.setTag(tagKey, themeName);
    return true;
  }
}
