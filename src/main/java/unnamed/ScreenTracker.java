package unnamed;

/**
 * Sends a screen view through the session.
 */
public class ScreenTracker {
  public static void trackScreen(Session session, String screenName) {
    session.send(new AnalyticsEvent.Builder().setCategory("screen").setAction(screenName).build());
  }
}
