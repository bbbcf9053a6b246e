/*
 * Sets DetailView's accountStore field from the AccountStore provider; create only wraps the
 * constructor. Each injectMembers call takes a fresh get() from the provider, so whether instances
 * share one store depends on the provider's scope.
 */
package unnamed;

import com.alpha.stream.ui.detail.DetailView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into DetailView.
 */
public final class DetailViewMembersInjector implements MembersInjector<DetailView> {
  private final Provider<AccountStore> accountStoreProvider;

  public DetailViewMembersInjector(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<DetailView> create(Provider<AccountStore> accountStoreProvider) {
    return new DetailViewMembersInjector(accountStoreProvider);
  }

  @Override
  public void injectMembers(DetailView instance) {
    instance.accountStore = accountStoreProvider.get();
  }
}
