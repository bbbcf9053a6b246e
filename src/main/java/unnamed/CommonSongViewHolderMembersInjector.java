/*
 * Fills CommonSongViewHolder's imageLoader and database fields from two Providers that are stored
 * at construction, through create or the constructor. Each injectMembers call takes one fresh
 * value from each provider and assigns it to the holder it is given.
 */
package unnamed;

import com.alpha.stream.ui.common.CommonSongViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into CommonSongViewHolder.
 */
public final class CommonSongViewHolderMembersInjector implements MembersInjector<CommonSongViewHolder> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Database> databaseProvider;

  public CommonSongViewHolderMembersInjector(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    this.picassoProvider = picassoProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CommonSongViewHolder> create(Provider<Picasso> picassoProvider, Provider<Database> databaseProvider) {
    return new CommonSongViewHolderMembersInjector(picassoProvider, databaseProvider);
  }

  @Override
  public void injectMembers(CommonSongViewHolder instance) {
    // The two fields are set one after the other, the image loader first and then the database.
    instance.imageLoader = picassoProvider.get();
    instance.database = databaseProvider.get();
  }
}
