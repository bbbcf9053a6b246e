package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's tracker: each event that AnalyticsEvent.Builder builds goes to analytics under its
 * category, with all its fields as parameters.
 */
public class Session {
  private final FirebaseAnalytics analytics;

  public Session(Context context) {
    analytics = FirebaseAnalytics.getInstance(context);
  }

  public void send(Map<String, String> event) {
    Bundle params = new Bundle();
    for (Map.Entry<String, String> entry : event.entrySet()) {
      params.putString(entry.getKey(), entry.getValue());
    }
    analytics.logEvent(event.get(AnalyticsEvent.CATEGORY), params);
  }
}
