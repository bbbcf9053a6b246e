/*
 * Fills the OkHttpClient field of a NetworkPresenter from a provider; the presenter's constructor
 * reaches this through the app component, so the client is set before the constructor returns.
 */
package unnamed;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into NetworkPresenter.
 */
public final class NetworkPresenterMembersInjector implements MembersInjector<NetworkPresenter> {
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkPresenterMembersInjector(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<NetworkPresenter> create(Provider<OkHttpClient> httpClientProvider) {
    return new NetworkPresenterMembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(NetworkPresenter instance) {
    // Asks the provider on every call; whether presenters share one client depends on how the
    // provider is bound.
    instance.httpClient = httpClientProvider.get();
  }
}
