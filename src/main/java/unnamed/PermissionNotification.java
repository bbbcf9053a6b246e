/*
 * Builds and posts one notification per call. On Android O and later it first creates the
 * "permission" channel that the builder names, because posting to a channel that does not exist
 * shows nothing there. Tapping the notification opens the overlay-permission settings screen for
 * this package.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.alpha.stream.R;

/**
 * Posts a notification whose tap opens the system screen that grants the float window permission.
 */
public class PermissionNotification {

    private static final String CHANNEL_ID = "permission";

    public static void show(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists is allowed and only updates its name, so this can
        // safely run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.float_permission_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK is needed because the settings screen is started from a notification, outside
        // any activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // id serves as both the notification id and the PendingIntent request code. Calling again
        // with the same id replaces the notification, and FLAG_UPDATE_CURRENT refreshes the
        // existing pending intent.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.float_permission_title))
                .setContentText(context.getString(R.string.float_permission_text))
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }
}
