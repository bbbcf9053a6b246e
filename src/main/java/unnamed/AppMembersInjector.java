/*
 * Fills App's tracker field from a Session provider when the component injects the application.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.alpha.stream.App;

/**
 * Injects dependencies into App.
 */
public final class AppMembersInjector implements MembersInjector<App> {
  private final Provider<Session> sessionProvider;

  public AppMembersInjector(
      Provider<Session> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<App> create(Provider<Session> sessionProvider) {
    return new AppMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance fails fast above. The provider is queried on every call, so whether App
    // instances share one Session depends on the provider given to create.
    instance.tracker = sessionProvider.get();
  }
}
