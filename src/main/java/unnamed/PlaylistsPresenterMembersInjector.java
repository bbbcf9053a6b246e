package unnamed;

/**
 * Sets PlaylistsPresenter.repository from the provider on every injection call.
 */
public final class PlaylistsPresenterMembersInjector implements eer<PlaylistsPresenter> {
    private final eiu<SearchRepository> repositoryProvider;

    public PlaylistsPresenterMembersInjector(eiu<SearchRepository> provider) {
        // Asserts run only when enabled, so a null provider may only fail later, at injection.
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static eer<PlaylistsPresenter> create(eiu<SearchRepository> provider) {
        return new PlaylistsPresenterMembersInjector(provider);
    }

    @Override
    public void a(PlaylistsPresenter playlistsPresenter) {
        if (playlistsPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        playlistsPresenter.repository = this.repositoryProvider.b();
    }
}
