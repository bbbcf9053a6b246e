/*
 * Fills FloatPlaybackView's package-private mediaRepository field from the provider; create only
 * wraps the constructor. Each injectMembers call reads the provider anew, so a view injected twice
 * may end up with a different repository unless the provider is scoped.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into FloatPlaybackView.
 */
public final class FloatPlaybackViewMembersInjector implements MembersInjector<FloatPlaybackView> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public FloatPlaybackViewMembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<FloatPlaybackView> create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new FloatPlaybackViewMembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(FloatPlaybackView instance) {
    instance.mediaRepository = mediaRepositoryProvider.get();
  }
}
