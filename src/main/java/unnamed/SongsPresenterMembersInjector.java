package unnamed;

/**
 * Sets SongsPresenter.repository from the provider on every injection call.
 */
public final class SongsPresenterMembersInjector implements eer<SongsPresenter> {
    private final eiu<SearchRepository> repositoryProvider;

    public SongsPresenterMembersInjector(eiu<SearchRepository> provider) {
        // Asserts run only when enabled, so a null provider may only fail later, at injection.
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static eer<SongsPresenter> create(eiu<SearchRepository> provider) {
        return new SongsPresenterMembersInjector(provider);
    }

    @Override
    public void a(SongsPresenter songsPresenter) {
        if (songsPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        songsPresenter.repository = this.repositoryProvider.b();
    }
}
