/*
 * Dagger members injector for PlaybackService. It holds one provider per field. On each
 * injectMembers call it takes one value from each provider and writes them into the service's
 * mediaRepository and objectPool fields.
 */
package unnamed;

import com.alpha.stream.playback.PlaybackService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into PlaybackService.
 */
public final class PlaybackServiceMembersInjector implements MembersInjector<PlaybackService> {
  private final Provider<MediaRepository> mediaRepositoryProvider;
  private final Provider<ObjectPool> objectPoolProvider;

  public PlaybackServiceMembersInjector(Provider<MediaRepository> mediaRepositoryProvider, Provider<ObjectPool> objectPoolProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.objectPoolProvider = objectPoolProvider;
  }

  public static MembersInjector<PlaybackService> create(Provider<MediaRepository> mediaRepositoryProvider, Provider<ObjectPool> objectPoolProvider) {
    return new PlaybackServiceMembersInjector(mediaRepositoryProvider, objectPoolProvider);
  }

  @Override
  public void injectMembers(PlaybackService instance) {
    // The two fields are set independently of each other. Both must be public, because the service
    // is in another package.
    instance.mediaRepository = mediaRepositoryProvider.get();
    instance.objectPool = objectPoolProvider.get();
  }
}
