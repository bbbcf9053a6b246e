/*
 * Fills MyMusicPresenter's package-visible repository field from an AccountStore provider, asking
 * the provider again on each injectMembers call. A null presenter throws NullPointerException; the
 * null check on the provider runs only with assertions enabled.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyMusicPresenterMembersInjector implements MembersInjector<MyMusicPresenter> {
    private final Provider<AccountStore> repositoryProvider;

    public MyMusicPresenterMembersInjector(Provider<AccountStore> provider) {
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static MembersInjector<MyMusicPresenter> create(Provider<AccountStore> provider) {
        return new MyMusicPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyMusicPresenter myMusicPresenter) {
        if (myMusicPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        myMusicPresenter.repository = this.repositoryProvider.get();
    }
}
