/*
 * Points an intent at the service class that ClassRegistry finds under "player_services" and
 * starts that service with it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Sends playback intents to the service registered as "player_services".
 */
public class MusicServiceHelper {

    public static ComponentName getServiceComponent(Context context) {
        return new ComponentName(context, ClassRegistry.findClass("player_services"));
    }

    public static void startService(Context context, Intent intent) {
        // Setting the component makes the intent explicit and replaces any component already on
        // it.
        intent.setComponent(getServiceComponent(context));
        context.startService(intent);
    }
}
