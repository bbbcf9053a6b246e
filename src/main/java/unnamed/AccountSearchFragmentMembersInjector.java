/*
 * Dagger members injector for AccountSearchFragment: the constructor or create keeps one provider
 * per field, and injectMembers pulls from each provider to fill the fragment's search repository
 * and account store.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AccountSearchFragment.
 */
public final class AccountSearchFragmentMembersInjector implements MembersInjector<AccountSearchFragment> {
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<AccountStore> accountStoreProvider;

  public AccountSearchFragmentMembersInjector(Provider<SearchRepository> searchRepositoryProvider, Provider<AccountStore> accountStoreProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AccountSearchFragment> create(Provider<SearchRepository> searchRepositoryProvider, Provider<AccountStore> accountStoreProvider) {
    return new AccountSearchFragmentMembersInjector(searchRepositoryProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(AccountSearchFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice replaces both
    // fields with whatever the providers give next.
    instance.repository = searchRepositoryProvider.get();
    instance.accountStore = accountStoreProvider.get();
  }
}
