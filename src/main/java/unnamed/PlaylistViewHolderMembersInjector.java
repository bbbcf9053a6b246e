/*
 * Dagger members injector for PlaylistViewHolder. It keeps a Picasso provider and a Database
 * provider, and on each injectMembers call sets the holder's imageLoader and database fields from
 * them.
 */
package unnamed;

import com.alpha.stream.ui.common.PlaylistViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into PlaylistViewHolder.
 */
public final class PlaylistViewHolderMembersInjector implements MembersInjector<PlaylistViewHolder> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Database> databaseProvider;

  public PlaylistViewHolderMembersInjector(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    this.picassoProvider = picassoProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<PlaylistViewHolder> create(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    return new PlaylistViewHolderMembersInjector(picassoProvider, databaseProvider);
  }

  @Override
  public void injectMembers(PlaylistViewHolder instance) {
    // The fields are set from the providers on every call, so each holder gets whatever instances
    // the bindings supply. Both fields must be public, because the holder is in another package.
    instance.imageLoader = picassoProvider.get();
    instance.database = databaseProvider.get();
  }
}
