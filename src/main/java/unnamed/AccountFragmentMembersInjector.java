/*
 * Dagger members injector for AccountFragment: injectMembers takes an account store from its
 * provider and assigns it to the fragment's package-private field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AccountFragment.
 */
public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountFragmentMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<AccountStore> accountStoreProvider) {
    return new AccountFragmentMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each call gets a new value; sharing depends on how the store is bound.
    instance.accountStore = accountStoreProvider.get();
  }
}
