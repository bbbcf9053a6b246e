package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Acts on the outcome of the float window permission request: a grant clears the reminder
 * notification, a denial shows it again.
 */
public class FloatPermissionResultHandler {

    public static void onGranted(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
    }

    public static void onDenied(Context context) {
        PermissionNotification.show(context, 1001);
    }
}
