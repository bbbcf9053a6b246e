/*
 * Fills the Picasso image loader field of a LocalTrackHolder from a provider; create builds the
 * injector, and injectMembers asks the provider for a loader each time it fills a holder.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.LocalTrackHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LocalTrackHolder.
 */
public final class LocalTrackHolderMembersInjector implements MembersInjector<LocalTrackHolder> {
  private final Provider<Picasso> picassoProvider;

  public LocalTrackHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LocalTrackHolder> create(Provider<Picasso> picassoProvider) {
    return new LocalTrackHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(LocalTrackHolder instance) {
    // Asks the provider on every call; whether holders share one loader depends on how the
    // provider is bound.
    instance.imageLoader = picassoProvider.get();
  }
}
