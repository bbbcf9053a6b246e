/*
 * Fills SongsPresenter's package-visible repository field from a SearchRepository provider, asking
 * the provider again on each injectMembers call. A null presenter throws NullPointerException; the
 * provider check runs only with assertions enabled.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SongsPresenterMembersInjector implements MembersInjector<SongsPresenter> {
    private final Provider<SearchRepository> repositoryProvider;

    public SongsPresenterMembersInjector(Provider<SearchRepository> provider) {
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static MembersInjector<SongsPresenter> create(Provider<SearchRepository> provider) {
        return new SongsPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(SongsPresenter songsPresenter) {
        if (songsPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        songsPresenter.repository = this.repositoryProvider.get();
    }
}
