package android.arch.lifecycle;

import android.app.Service;

/**
 * Takes a service out of the foreground, keeping or removing its notification.
 */
public class a {

    public static void a(Service service, boolean removeNotification) {
        service.stopForeground(removeNotification);
    }
}
