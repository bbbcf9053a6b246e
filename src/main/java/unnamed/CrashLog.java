package unnamed;

import android.util.Log;

/**
 * Writes a message to the crash log that CrashReporter set up.
 */
public class CrashLog {
  public static void log(String message) {
    Log.w(CrashReporter.tag, message);
  }
}
