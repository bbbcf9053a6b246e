/*
 * Fills the Picasso image loader and the AccountStore fields of a LockScreenView, each from its
 * own provider. create builds the injector, and injectMembers asks both providers again each time
 * it fills a view.
 */
package unnamed;

import com.alpha.stream.ui.float_playback.lock_screen.LockScreenView;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LockScreenView.
 */
public final class LockScreenViewMembersInjector implements MembersInjector<LockScreenView> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<AccountStore> accountStoreProvider;

  public LockScreenViewMembersInjector(Provider<Picasso> picassoProvider, Provider<AccountStore> accountStoreProvider) {
    this.picassoProvider = picassoProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<LockScreenView> create(Provider<Picasso> picassoProvider, Provider<AccountStore> accountStoreProvider) {
    return new LockScreenViewMembersInjector(picassoProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(LockScreenView instance) {
    instance.imageLoader = picassoProvider.get();
    // Both fields are set in one call, so neither is left unset once injection returns.
    instance.accountStore = accountStoreProvider.get();
  }
}
