package unnamed;

import android.os.Build;
import android.provider.Settings;

import com.alpha.stream.App;

/**
 * Whether the app may draw its float window over other apps; below API 23 it always may.
 */
public class FloatPermission {

    public static boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(App.getAppContext());
    }
}
