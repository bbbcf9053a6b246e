/*
 * Fills the Picasso image loader field of a LargePictureViewHolder from a provider; create builds
 * the injector, and injectMembers asks the provider for a loader each time it fills a holder.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.LargePictureViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LargePictureViewHolder.
 */
public final class LargePictureViewHolderMembersInjector implements MembersInjector<LargePictureViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public LargePictureViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LargePictureViewHolder> create(Provider<Picasso> picassoProvider) {
    return new LargePictureViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(LargePictureViewHolder instance) {
    // Asks the provider on every call; whether holders share one loader depends on how the
    // provider is bound.
    instance.imageLoader = picassoProvider.get();
  }
}
