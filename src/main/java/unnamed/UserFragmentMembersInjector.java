/*
 * Sets UserFragment's package-visible accountStore field from a provider. create is a static
 * factory for it. injectMembers asks the provider for a value on every call, so whether fragments
 * share one store depends on the provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into UserFragment.
 */
public final class UserFragmentMembersInjector implements MembersInjector<UserFragment> {
  private final Provider<AccountStore> accountStoreProvider;

  public UserFragmentMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<AccountStore> accountStoreProvider) {
    return new UserFragmentMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // Runs when UserFragment.onAttach calls the component's inject, so the field is still null
    // before the fragment is attached.
    instance.accountStore = accountStoreProvider.get();
  }
}
