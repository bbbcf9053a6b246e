/*
 * Supplies ObjectPool by calling AppModule.provideObjectPool on each get(), so every call yields a
 * new pool unless a caching provider wraps this factory; a null result throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating ObjectPool objects.
 */
public final class ObjectPoolFactory implements Factory<ObjectPool> {
  private final AppModule appModule;

  public ObjectPoolFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public ObjectPool get() {
    return Preconditions.checkNotNull(
        appModule.provideObjectPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectPool> create(AppModule appModule) {
    return new ObjectPoolFactory(appModule);
  }
}
