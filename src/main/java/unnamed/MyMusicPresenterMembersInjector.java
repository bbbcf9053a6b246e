package unnamed;

/**
 * Sets MyMusicPresenter.repository from the provider on every injection call.
 */
public final class MyMusicPresenterMembersInjector implements eer<MyMusicPresenter> {
    private final eiu<AccountStore> repositoryProvider;

    public MyMusicPresenterMembersInjector(eiu<AccountStore> provider) {
        // Asserts run only when enabled, so a null provider may only fail later, at injection.
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static eer<MyMusicPresenter> create(eiu<AccountStore> provider) {
        return new MyMusicPresenterMembersInjector(provider);
    }

    @Override
    public void a(MyMusicPresenter myMusicPresenter) {
        if (myMusicPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        myMusicPresenter.repository = this.repositoryProvider.b();
    }
}
