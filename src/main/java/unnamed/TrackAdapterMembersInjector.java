package unnamed;

/**
 * Sets TrackAdapter.imageLoader from the provider on every injection call.
 */
public final class TrackAdapterMembersInjector implements eer<TrackAdapter> {
    private final eiu<eds> imageLoaderProvider;

    public TrackAdapterMembersInjector(eiu<eds> provider) {
        // Asserts run only when enabled, so a null provider may only fail later, at injection.
        assert provider != null;
        this.imageLoaderProvider = provider;
    }

    public static eer<TrackAdapter> create(eiu<eds> provider) {
        return new TrackAdapterMembersInjector(provider);
    }

    @Override
    public void a(TrackAdapter trackAdapter) {
        if (trackAdapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        trackAdapter.imageLoader = this.imageLoaderProvider.b();
    }
}
