package unnamed;

import android.os.Bundle;

import com.alpha.stream.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's event tracker: each tracked event goes to analytics under its name with its
 * parameters.
 */
public class EventTracker {
    public void track(Map<String, String> event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, String> entry : event.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        FirebaseAnalytics.getInstance(App.getAppContext()).logEvent(((TrackEvent) event).getName(), params);
    }
}
