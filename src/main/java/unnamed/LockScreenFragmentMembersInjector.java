/*
 * Fills the Picasso image loader and the AccountStore fields of a LockScreenFragment, each from
 * its own provider. create builds the injector, and injectMembers asks both providers again each
 * time it fills a fragment.
 */
package unnamed;

import com.alpha.stream.ui.lock_screen.LockScreenFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LockScreenFragment.
 */
public final class LockScreenFragmentMembersInjector implements MembersInjector<LockScreenFragment> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<AccountStore> accountStoreProvider;

  public LockScreenFragmentMembersInjector(Provider<Picasso> picassoProvider, Provider<AccountStore> accountStoreProvider) {
    this.picassoProvider = picassoProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<LockScreenFragment> create(Provider<Picasso> picassoProvider, Provider<AccountStore> accountStoreProvider) {
    return new LockScreenFragmentMembersInjector(picassoProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(LockScreenFragment instance) {
    instance.imageLoader = picassoProvider.get();
    // Both fields are set in one call, so neither is left unset once injection returns.
    instance.accountStore = accountStoreProvider.get();
  }
}
