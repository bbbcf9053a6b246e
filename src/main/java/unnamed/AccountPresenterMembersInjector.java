/*
 * Dagger members injector for AccountPresenter: injectMembers pulls an account store from its
 * provider into the presenter's package-private field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AccountPresenter.
 */
public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountPresenterMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AccountPresenter> create(Provider<AccountStore> accountStoreProvider) {
    return new AccountPresenterMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // The provider is asked on every call; whether it returns one shared store depends on the
    // binding.
    instance.accountStore = accountStoreProvider.get();
  }
}
