/*
 * Supplies MediaRepository. Each get() fetches a search repository, an account store and an object
 * pool from its providers and passes them to AppModule.provideMediaRepository, which builds both
 * the source and the repository around the same pool.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A factory for creating MediaRepository objects.
 */
public final class MediaRepositoryFactory implements Factory<MediaRepository> {
  private final AppModule appModule;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<AccountStore> accountStoreProvider;
  private final Provider<ObjectPool> objectPoolProvider;

  public MediaRepositoryFactory(
      AppModule appModule,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ObjectPool> objectPoolProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert objectPoolProvider != null;
    this.objectPoolProvider = objectPoolProvider;
  }

  @Override
  public MediaRepository get() {
    // Arguments are fetched left to right. Memoized providers make this return shared instances,
    // while plain factories would build new ones on each call. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideMediaRepository(
            searchRepositoryProvider.get(),
            accountStoreProvider.get(), 
            objectPoolProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; it does the same as the constructor.
   */
  public static Factory<MediaRepository> create(
      AppModule appModule,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ObjectPool> objectPoolProvider) {
    return new MediaRepositoryFactory(
        appModule, 
        searchRepositoryProvider, 
        accountStoreProvider, 
        objectPoolProvider);
  }
}
