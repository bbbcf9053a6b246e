/*
 * Fills the Picasso image loader and the Database fields of a LocalPlaylistViewHolder, each from
 * its own provider. create builds the injector, and injectMembers asks both providers again each
 * time it fills a holder.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.LocalPlaylistViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into LocalPlaylistViewHolder.
 */
public final class LocalPlaylistViewHolderMembersInjector implements MembersInjector<LocalPlaylistViewHolder> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Database> databaseProvider;

  public LocalPlaylistViewHolderMembersInjector(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    this.picassoProvider = picassoProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<LocalPlaylistViewHolder> create(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    return new LocalPlaylistViewHolderMembersInjector(picassoProvider, databaseProvider);
  }

  @Override
  public void injectMembers(LocalPlaylistViewHolder instance) {
    instance.imageLoader = picassoProvider.get();
    // Both fields are set in one call, so a holder never has one of them filled and not the other
    // once injection returns.
    instance.database = databaseProvider.get();
  }
}
