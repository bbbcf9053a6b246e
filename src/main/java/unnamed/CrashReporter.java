package unnamed;

import android.content.Context;

/**
 * Sets up crash logging for the application: CrashLog writes under its package name.
 */
public class CrashReporter {
  static String tag;

  public static void init(Context context) {
    tag = context.getPackageName();
  }
}
