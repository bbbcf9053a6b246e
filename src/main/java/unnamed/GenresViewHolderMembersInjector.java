/*
 * Fills the Picasso image loader field of a GenresViewHolder from a provider; create builds the
 * injector, and injectMembers asks the provider for a loader each time it fills a holder.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.GenresViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into GenresViewHolder.
 */
public final class GenresViewHolderMembersInjector implements MembersInjector<GenresViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public GenresViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GenresViewHolder> create(Provider<Picasso> picassoProvider) {
    return new GenresViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(GenresViewHolder instance) {
    // Asks the provider on every call; whether holders share one loader depends on how the
    // provider is bound.
    instance.imageLoader = picassoProvider.get();
  }
}
