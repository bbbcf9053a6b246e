package unnamed;

/**
 * Sets GenresListPresenter.repository from the provider on every injection call.
 */
public final class GenresListPresenterMembersInjector implements eer<GenresListPresenter> {
    private final eiu<SearchRepository> repositoryProvider;

    public GenresListPresenterMembersInjector(eiu<SearchRepository> provider) {
        // Asserts run only when enabled, so a null provider may only fail later, at injection.
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static eer<GenresListPresenter> create(eiu<SearchRepository> provider) {
        return new GenresListPresenterMembersInjector(provider);
    }

    @Override
    public void a(GenresListPresenter genresListPresenter) {
        if (genresListPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        genresListPresenter.repository = this.repositoryProvider.b();
    }
}
