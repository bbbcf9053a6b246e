/*
 * Obtains the Firebase Analytics instance for the given context when constructed and keeps it in a
 * field.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHolder implements AnalyticsService {
    private FirebaseAnalytics analytics;

    public AnalyticsHolder(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }
}
