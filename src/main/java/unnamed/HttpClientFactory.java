package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * A factory for creating OkHttpClient objects.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each get() builds a new OkHttpClient, including its cache and interceptors, through
   * provideHttpClient. A null result throws.
   */
  private final AppModule appModule;

  public HttpClientFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        appModule.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule appModule) {
    return new HttpClientFactory(appModule);
  }
}
