/*
 * Stores playback settings in a private SharedPreferences file named "PLAYBACK" and keeps written
 * or read values in a static in-memory map held by a soft reference. putValue commits to disk and
 * then records the value in the map. getOrFetch answers from the map first and reads from disk
 * only on a miss, then stores what it read. The garbage collector can drop the map at any time, so
 * every map helper treats a cleared reference as an empty cache. The map keeps no type, so a key
 * read under different type names shares one entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class PlaybackPrefs {

    /**
     * Soft reference, so the map may be reclaimed under memory pressure; null until the first
     * putCached.
     */
    private static SoftReference<Map<String, Object>> cache;

    /**
     * Returns null for a null context; the typed getters then return their default and containsKey
     * returns false.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context == null ? null : context.getSharedPreferences("PLAYBACK", Context.MODE_PRIVATE);
    }

    private static Object getCached(String key) {
        if (cache != null) {
            Map<String, Object> map = cache.get();
            if (map != null) {
                return map.get(key);
            }
        }
        return null;
    }

    /**
     * Rebuilds the map when the reference was never set or has been cleared, so a put after
     * collection starts a fresh cache holding only this key.
     */
    private static void putCached(String key, Object value) {
        Map<String, Object> map;
        if (cache == null) {
            map = new HashMap<>();
            cache = new SoftReference<>(map);
        } else {
            map = cache.get();
            if (map == null) {
                map = new HashMap<>();
                cache = new SoftReference<>(map);
            }
        }
        map.put(key, value);
    }

    /**
     * Empties the map in place; when the map was never created or was reclaimed, there is nothing
     * to do.
     */
    static void clearCached() {
        if (cache != null) {
            Map<String, Object> map = cache.get();
            if (map != null) {
                map.clear();
            }
        }
    }

    /**
     * value must not be null, since equals is called on it. The write is skipped when the cached
     * copy already equals value, so putting Boolean.TRUE twice commits once unless the map was
     * reclaimed in between. commit is synchronous, and the map is updated only after it returns.
     */
    public static synchronized <T> void putValue(Context context, String key, T value) {
        SharedPreferences preferences = getPrefs(context);
        if (preferences != null) {
            if (!value.equals(getCached(key))) {
                SharedPreferences.Editor editor = preferences.edit();

                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                }
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                }
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                }
                if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                }

                editor.commit();
                putCached(key, value);
            }
        }
    }

    /**
     * Converts by string concatenation, so an int 5 yields "5" and a key absent from the file
     * yields the text "null". A miss caches the fetched value, even null, and a cached null counts
     * as a miss again on the next call.
     */
    public static synchronized String getOrFetch(Context context, String key, String type) {
        Object value = getCached(key);
        String result;
        if (value != null)
            result = "" + value;
        else {
            value = fetchValue(context, key, type);
            putCached(key, value);
            result = "" + value;
        }
        return result;
    }

    /**
     * type is matched ignoring case; an unknown type or an absent key gives null. The string_set
     * branch can call getPrefs directly, because containsKey returns true only when the
     * preferences are non-null.
     */
    private static Object fetchValue(Context context, String key, String type) {
        Object value = null;
        if (containsKey(context, key)) {
            if (type.equalsIgnoreCase("string"))
                value = getStringPref(context, key, null);
            else if (type.equalsIgnoreCase("boolean"))
                value = getBooleanPref(context, key, false);
            else if (type.equalsIgnoreCase("int"))
                value = getIntPref(context, key, 0);
            else if (type.equalsIgnoreCase("long"))
                value = getLongPref(context, key, 0L);
            else if (type.equalsIgnoreCase("float"))
                value = getFloatPref(context, key, 0.0f);
            else if (type.equalsIgnoreCase("string_set"))
                value = getPrefs(context).getStringSet(key, null);
        }
        return value;
    }

    static String getStringPref(Context context, String key, String defaultValue) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null ? preferences.getString(key, defaultValue) : defaultValue;
    }

    static int getIntPref(Context context, String key, int defaultValue) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    static float getFloatPref(Context context, String key, float defaultValue) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null ? preferences.getFloat(key, defaultValue) : defaultValue;
    }

    static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    static long getLongPref(Context context, String key, long defaultValue) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
    }

    public static boolean containsKey(Context context, String key) {
        SharedPreferences preferences = getPrefs(context);
        return preferences != null && preferences.contains(key);
    }

    /**
     * Caches null for the key instead of removing the entry, and getCached treats that the same as
     * an absent key.
     */
    public static synchronized void removeValue(Context context, String key) {
        SharedPreferences preferences = getPrefs(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.commit();
            putCached(key, null);
        }
    }

    /**
     * Unlike the getters, this method and getAllValues need a non-null context, because the result
     * of getPrefs is used without a check.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.commit();
        clearCached();
    }

    public static Map<String, ?> getAllValues(Context context) {
        return getPrefs(context).getAll();
    }

}
