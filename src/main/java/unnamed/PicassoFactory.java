/*
 * Supplies Picasso by passing the client from its provider to AppModule.providePicasso, which
 * builds a Picasso whose downloads run through that client.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A factory for creating Picasso objects.
 */
public final class PicassoFactory implements Factory<Picasso> {
  private final AppModule appModule;
  private final Provider<OkHttpClient> httpClientProvider;

  public PicassoFactory(
      AppModule appModule,
      Provider<OkHttpClient> httpClientProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Picasso get() {
    // A new Picasso is built on each get(). The client comes from the provider, so it is shared
    // when that provider memoizes it. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        appModule.providePicasso(httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(AppModule appModule, Provider<OkHttpClient> httpClientProvider) {
    return new PicassoFactory(appModule, httpClientProvider);
  }
}
