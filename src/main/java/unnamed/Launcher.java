package unnamed;

import android.app.Activity;

/**
 * Opens the app's store page, where the user can rate it.
 */
public class Launcher {
  public static void launch(Activity activity) {
    PackageHelper.openPackage(activity, activity.getPackageName());
  }
}
