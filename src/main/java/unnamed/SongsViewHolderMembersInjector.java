/*
 * Sets the image loader of a SongsViewHolder from a Picasso provider, and create is a static
 * shortcut for the constructor.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.SongsViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SongsViewHolder.
 */
public final class SongsViewHolderMembersInjector implements MembersInjector<SongsViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public SongsViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SongsViewHolder> create(Provider<Picasso> picassoProvider) {
    return new SongsViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SongsViewHolder instance) {
    // get() runs on every injection, so injecting a holder again replaces its loader with whatever
    // the provider returns then.
    instance.imageLoader = picassoProvider.get();
  }
}
