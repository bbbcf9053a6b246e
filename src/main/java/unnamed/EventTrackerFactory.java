package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating EventTracker objects.
 */
public final class EventTrackerFactory implements Factory<EventTracker> {
  /**
   * Each get() calls provideEventTracker. A null result throws NullPointerException with the message
   * below.
   */
  private final AppModule appModule;

  public EventTrackerFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public EventTracker get() {
    return Preconditions.checkNotNull(
        appModule.provideEventTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTracker> create(AppModule appModule) {
    return new EventTrackerFactory(appModule);
  }
}
