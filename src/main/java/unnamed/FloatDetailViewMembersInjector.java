/*
 * Fills the accountStore field of the float playback DetailView, a different class from the detail
 * screen's DetailView of the same name, with the provider's AccountStore. Each injectMembers call
 * reads the provider anew.
 */
package unnamed;

import com.alpha.stream.ui.float_playback.detail.DetailView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into DetailView.
 */
public final class FloatDetailViewMembersInjector implements MembersInjector<DetailView> {
  private final Provider<AccountStore> accountStoreProvider;

  public FloatDetailViewMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<DetailView> create(Provider<AccountStore> accountStoreProvider) {
    return new FloatDetailViewMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(DetailView instance) {
    instance.accountStore = accountStoreProvider.get();
  }
}
