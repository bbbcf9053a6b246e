/*
 * Fills PlaylistsPresenter's package-visible repository field from a SearchRepository provider,
 * asking the provider again on every injectMembers call. A null presenter throws
 * NullPointerException; the provider null check runs only with assertions on.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaylistsPresenterMembersInjector implements MembersInjector<PlaylistsPresenter> {
    private final Provider<SearchRepository> repositoryProvider;

    public PlaylistsPresenterMembersInjector(Provider<SearchRepository> provider) {
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static MembersInjector<PlaylistsPresenter> create(Provider<SearchRepository> provider) {
        return new PlaylistsPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(PlaylistsPresenter playlistsPresenter) {
        if (playlistsPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        playlistsPresenter.repository = this.repositoryProvider.get();
    }
}
