package unnamed;

import com.alpha.stream.ui.common.holder.SongsViewHolder2;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SongsViewHolder2.
 */
public final class SongsViewHolder2MembersInjector implements MembersInjector<SongsViewHolder2> {
  private final Provider<Picasso> picassoProvider;

  public SongsViewHolder2MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SongsViewHolder2> create(Provider<Picasso> picassoProvider) {
    return new SongsViewHolder2MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SongsViewHolder2 instance) {
    instance.imageLoader = picassoProvider.get();
  }
}
