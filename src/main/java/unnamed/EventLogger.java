package unnamed;

import com.alpha.stream.App;

/**
 * Sends an event with a category and a message through the app's session.
 */
public class EventLogger {
  public static void logEvent(String category, String message) {
    ((App) App.getAppContext().getApplicationContext()).tracker
        .send(new AnalyticsEvent.Builder().setCategory(category).setAction(message).build());
  }
}
