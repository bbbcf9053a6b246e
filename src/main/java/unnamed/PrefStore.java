package unnamed;

import android.content.Context;

/**
 * The app's preferences by key, kept through PlaybackPrefs once init has given the context.
 */
public class PrefStore {
  private static Context context;

  public static void init(Context context) {
    PrefStore.context = context.getApplicationContext();
    // Each start reads what is stored, not what an earlier start in this VM left cached.
    PlaybackPrefs.clearCached();
  }

  public static String getString(String key, String defaultValue) {
    return PlaybackPrefs.getStringPref(context, key, defaultValue);
  }

  public static int getInt(String key, int defaultValue) {
    return PlaybackPrefs.getIntPref(context, key, defaultValue);
  }

  public static long getLong(String key, long defaultValue) {
    return PlaybackPrefs.getLongPref(context, key, defaultValue);
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    return PlaybackPrefs.getBooleanPref(context, key, defaultValue);
  }

  @SuppressWarnings("unchecked")
  public static <T> T get(String key, T defaultValue) {
    Object value = PlaybackPrefs.getAllValues(context).get(key);
    return value == null ? defaultValue : (T) value;
  }

  /**
   * A null value removes the key.
   */
  public static void putString(String key, String value) {
    if (value == null) {
      PlaybackPrefs.removeValue(context, key);
    } else {
      PlaybackPrefs.putValue(context, key, value);
    }
  }

  public static void putInt(String key, int value) {
    PlaybackPrefs.putValue(context, key, value);
  }

  public static void putLong(String key, long value) {
    PlaybackPrefs.putValue(context, key, value);
  }

  public static void putBoolean(String key, boolean value) {
    PlaybackPrefs.putValue(context, key, value);
  }

  public static <T> void put(String key, T value) {
    PlaybackPrefs.putValue(context, key, value);
  }
}
