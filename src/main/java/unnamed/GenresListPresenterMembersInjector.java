/*
 * Fills GenresListPresenter's package-visible repository field from a SearchRepository provider,
 * asking the provider again on every injectMembers call. A null presenter throws
 * NullPointerException; the null check on the provider runs only when Java assertions are enabled.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GenresListPresenterMembersInjector implements MembersInjector<GenresListPresenter> {
    private final Provider<SearchRepository> repositoryProvider;

    public GenresListPresenterMembersInjector(Provider<SearchRepository> provider) {
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static MembersInjector<GenresListPresenter> create(Provider<SearchRepository> provider) {
        return new GenresListPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(GenresListPresenter genresListPresenter) {
        if (genresListPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        genresListPresenter.repository = this.repositoryProvider.get();
    }
}
