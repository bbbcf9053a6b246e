/*
 * Dagger members injector for PlaylistsViewHolder. create wraps the Picasso provider, and each
 * injectMembers call writes one value from it into the holder's imageLoader field.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.PlaylistsViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into PlaylistsViewHolder.
 */
public final class PlaylistsViewHolderMembersInjector implements MembersInjector<PlaylistsViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public PlaylistsViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PlaylistsViewHolder> create(Provider<Picasso> picassoProvider) {
    return new PlaylistsViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(PlaylistsViewHolder instance) {
    // The field is written directly from another package, so imageLoader must stay public in
    // PlaylistsViewHolder.
    instance.imageLoader = picassoProvider.get();
  }
}
