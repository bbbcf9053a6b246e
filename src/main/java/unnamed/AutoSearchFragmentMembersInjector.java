/*
 * Fills the accountStore field of an AutoSearchFragment from a Provider. The provider is stored at
 * construction, through create or the constructor, and each injectMembers call takes one value
 * from it.
 */
package unnamed;

import com.alpha.stream.ui.home.search.AutoSearchFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into AutoSearchFragment.
 */
public final class AutoSearchFragmentMembersInjector implements MembersInjector<AutoSearchFragment> {
  private final Provider<AccountStore> accountStoreProvider;

  public AutoSearchFragmentMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<AutoSearchFragment> create(Provider<AccountStore> accountStoreProvider) {
    return new AutoSearchFragmentMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(AutoSearchFragment instance) {
    // A new get call runs for each fragment injected, so whether fragments share one AccountStore
    // is up to the provider.
    instance.accountStore = accountStoreProvider.get();
  }
}
