package unnamed;

import com.alpha.stream.playback.WebViewPlayback;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into WebViewPlayback.
 */
public final class WebViewPlaybackMembersInjector implements MembersInjector<WebViewPlayback> {
  private final Provider<AccountStore> accountStoreProvider;
  private final Provider<EventTracker> deviceInfoProvider;

  public WebViewPlaybackMembersInjector(Provider<AccountStore> accountStoreProvider, Provider<EventTracker> deviceInfoProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<WebViewPlayback> create(Provider<AccountStore> accountStoreProvider, Provider<EventTracker> deviceInfoProvider) {
    return new WebViewPlaybackMembersInjector(accountStoreProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(WebViewPlayback instance) {
    instance.accountStore = accountStoreProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
