/*
 * Supplies the SearchRepository binding. Each get() pulls an OkHttpClient and a Session from the
 * two providers and hands them to AppModule.provideApiRepository, so whether those objects are
 * shared is decided by the providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A factory for creating SearchRepository objects.
 */
public final class ApiRepositoryFactory implements Factory<SearchRepository> {
  private final AppModule appModule;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<Session> sessionProvider;

  public ApiRepositoryFactory(
      AppModule appModule,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Session> sessionProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SearchRepository get() {
    // The client is fetched before the session because Java evaluates arguments left to right. A
    // null repository from the module throws NullPointerException with the message below instead
    // of reaching injected fields.
    return Preconditions.checkNotNull(
        appModule.provideApiRepository(httpClientProvider.get(), sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRepository> create(
        AppModule appModule,
        Provider<OkHttpClient> httpClientProvider,
        Provider<Session> sessionProvider) {
    return new ApiRepositoryFactory(appModule, httpClientProvider, sessionProvider);
  }
}
