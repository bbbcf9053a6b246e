/*
 * Fills the MediaRepository field of a MediaDetailView from a provider; the view's constructor
 * reaches this through the app component, so the field is set before the constructor returns.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into MediaDetailView.
 */
public final class MediaDetailViewMembersInjector implements MembersInjector<MediaDetailView> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaDetailViewMembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<MediaDetailView> create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaDetailViewMembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaDetailView instance) {
    // Asks the provider on every call; whether views share one repository depends on how the
    // provider is bound.
    instance.mediaRepository = mediaRepositoryProvider.get();
  }
}
