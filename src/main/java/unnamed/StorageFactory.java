/*
 * Supplies Database by calling AppModule.provideStorage, which builds a new DatabaseImpl over the
 * Application on each get(); a null result throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating Database objects.
 */
public final class StorageFactory implements Factory<Database> {
  private final AppModule appModule;

  public StorageFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Database get() {
    return Preconditions.checkNotNull(
        appModule.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(AppModule appModule) {
    return new StorageFactory(appModule);
  }
}
