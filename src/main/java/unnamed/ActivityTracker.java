package unnamed;

import android.app.Activity;

/**
 * Reports each activity the user returns to.
 */
public class ActivityTracker {

    public static void onResume(Activity activity) {
        EventTrackers.get().track(new TrackEvent("Screen").with("activity", activity.getClass().getSimpleName()));
    }
}
