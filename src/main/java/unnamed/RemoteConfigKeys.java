package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's local defaults for remote settings (ad types, ad ids, refresh times), kept as string
 * resources named by their key, and an installed-package check.
 */
public class RemoteConfigKeys {

    /** Returns null when the key has no local default. */
    public static String getValue(Context context, String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static String getString(Context context, String key) {
        String value = getValue(context, key);
        return value == null ? "" : value;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            return Integer.parseInt(getString(context, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
