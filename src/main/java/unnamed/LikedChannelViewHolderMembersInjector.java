/*
 * Fills the Picasso image loader field of a LikedChannelViewHolder from a provider; create builds
 * the injector, and injectMembers asks the provider for a loader each time it fills a holder.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.LikedChannelViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LikedChannelViewHolder.
 */
public final class LikedChannelViewHolderMembersInjector implements MembersInjector<LikedChannelViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public LikedChannelViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LikedChannelViewHolder> create(Provider<Picasso> picassoProvider) {
    return new LikedChannelViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(LikedChannelViewHolder instance) {
    // Asks the provider on every call; whether holders share one loader depends on how the
    // provider is bound.
    instance.imageLoader = picassoProvider.get();
  }
}
