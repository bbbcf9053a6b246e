/*
 * Gives a SinglePlayView its account store and its Picasso image loader from two providers.
 */
package unnamed;

import com.alpha.stream.ui.detail.SinglePlayView;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SinglePlayView.
 */
public final class SinglePlayViewMembersInjector implements MembersInjector<SinglePlayView> {
  private final Provider<AccountStore> accountStoreProvider;
  private final Provider<Picasso> picassoProvider;

  public SinglePlayViewMembersInjector(Provider<AccountStore> accountStoreProvider, Provider<Picasso> picassoProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SinglePlayView> create(Provider<AccountStore> accountStoreProvider, Provider<Picasso> picassoProvider) {
    return new SinglePlayViewMembersInjector(accountStoreProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SinglePlayView instance) {
    // Fields are written directly, in this order, and get() runs on each injection, so the
    // providers' bindings decide whether views share one store or loader.
    instance.accountStore = accountStoreProvider.get();
    instance.imageLoader = picassoProvider.get();
  }
}
