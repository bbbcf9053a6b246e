/*
 * Fills two fields of WebViewPlayback, accountStore and eventTracker, each from its own provider;
 * create is a static factory for the injector. Each injectMembers call takes a fresh value from
 * both providers. WebViewPlayback sits in another package, so both fields must be public for this
 * class to assign them.
 */
package unnamed;

import com.alpha.stream.playback.WebViewPlayback;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into WebViewPlayback.
 */
public final class WebViewPlaybackMembersInjector implements MembersInjector<WebViewPlayback> {
  private final Provider<AccountStore> accountStoreProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public WebViewPlaybackMembersInjector(Provider<AccountStore> accountStoreProvider, Provider<EventTracker> eventTrackerProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<WebViewPlayback> create(Provider<AccountStore> accountStoreProvider, Provider<EventTracker> eventTrackerProvider) {
    return new WebViewPlaybackMembersInjector(accountStoreProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(WebViewPlayback instance) {
    // The two assignments are independent, and their order does not matter to this code.
    instance.accountStore = accountStoreProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
  }
}
