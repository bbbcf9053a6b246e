/*
 * Dagger members injector for AccountActivity: injectMembers asks its provider for an account
 * store and writes it into the activity's package-private field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AccountActivity.
 */
public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountActivityMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<AccountStore> accountStoreProvider) {
    return new AccountActivityMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // One get per call; whether instances are shared depends on the binding.
    instance.accountStore = accountStoreProvider.get();
  }
}
