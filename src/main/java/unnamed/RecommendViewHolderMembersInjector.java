/*
 * Sets the image loader of a RecommendViewHolder from a Picasso provider, and create is a static
 * shortcut for the constructor.
 */
package unnamed;

import com.alpha.stream.ui.common.holder.RecommendViewHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into RecommendViewHolder.
 */
public final class RecommendViewHolderMembersInjector implements MembersInjector<RecommendViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public RecommendViewHolderMembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RecommendViewHolder> create(Provider<Picasso> picassoProvider) {
    return new RecommendViewHolderMembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(RecommendViewHolder instance) {
    // get() runs on every injection, so the provider's binding decides whether holders share one
    // Picasso, and injecting the same holder twice replaces the field.
    instance.imageLoader = picassoProvider.get();
  }
}
