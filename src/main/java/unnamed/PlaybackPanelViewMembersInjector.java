/*
 * Dagger members injector for PlaybackPanelView. create wraps the MediaRepository provider, and
 * each injectMembers call sets the view's mediaRepository field from it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into PlaybackPanelView.
 */
public final class PlaybackPanelViewMembersInjector implements MembersInjector<PlaybackPanelView> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PlaybackPanelViewMembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<PlaybackPanelView> create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new PlaybackPanelViewMembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaybackPanelView instance) {
    // This writes the package-private field directly, which works because both classes are in the
    // unnamed package.
    instance.mediaRepository = mediaRepositoryProvider.get();
  }
}
