package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating AccountStore objects.
 */
public final class AccountStoreFactory implements Factory<AccountStore> {
  /**
   * Each get() builds a new DatabaseAccountStore through the module. A null result throws
   * NullPointerException.
   */
  private final AppModule appModule;

  public AccountStoreFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public AccountStore get() {
    return Preconditions.checkNotNull(
        appModule.provideAccountStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountStore> create(AppModule appModule) {
    return new AccountStoreFactory(appModule);
  }
}
