/*
 * Dagger members injector for AccountView: injectMembers fetches an account store from its
 * provider and sets the view's package-private field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AccountView.
 */
public final class AccountViewMembersInjector implements MembersInjector<AccountView> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountViewMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AccountView> create(Provider<AccountStore> accountStoreProvider) {
    return new AccountViewMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(AccountView instance) {
    // A fresh get per call; instance sharing follows the binding.
    instance.accountStore = accountStoreProvider.get();
  }
}
