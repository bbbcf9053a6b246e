/*
 * Starts analytics by obtaining the Firebase Analytics instance for the given context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts analytics for the application.
 */
public class Analytics {
  public static void init(Context context, AnalyticsConfig config) {
    FirebaseAnalytics.getInstance(context);
  }
}
