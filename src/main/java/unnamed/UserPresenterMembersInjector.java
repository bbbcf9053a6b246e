/*
 * Sets UserPresenter's accountStore field from a provider. create is a static factory, and
 * injectMembers fetches a value from the provider on every call, so the presenter gets whatever
 * instance the provider hands out.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into UserPresenter.
 */
public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<AccountStore> accountStoreProvider;

  public UserPresenterMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<UserPresenter> create(Provider<AccountStore> accountStoreProvider) {
    return new UserPresenterMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // UserPresenter's constructor calls inject, so the field is set by the time a new presenter is
    // returned.
    instance.accountStore = accountStoreProvider.get();
  }
}
