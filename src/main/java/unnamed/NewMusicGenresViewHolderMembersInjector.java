/*
 * Dagger members injector for NewMusicGenresViewHolder. create wraps the Picasso provider, and
 * each injectMembers call writes one value from it into the holder's imageLoader field. Whether
 * holders share that instance depends on the provider.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.NewMusicGenresViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into NewMusicGenresViewHolder.
 */
public final class NewMusicGenresViewHolderMembersInjector implements MembersInjector<NewMusicGenresViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public NewMusicGenresViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NewMusicGenresViewHolder> create(Provider<Picasso> picassoProvider) {
    return new NewMusicGenresViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(NewMusicGenresViewHolder instance) {
    // The field is written directly from another package, so imageLoader must stay public in
    // NewMusicGenresViewHolder.
    instance.imageLoader = picassoProvider.get();
  }
}
