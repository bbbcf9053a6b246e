/*
 * Fills TrackAdapter's package-visible imageLoader field from a Picasso provider, asking the
 * provider again on every injectMembers call. A null adapter throws NullPointerException; the
 * provider check runs only with assertions enabled.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackAdapterMembersInjector implements MembersInjector<TrackAdapter> {
    private final Provider<Picasso> imageLoaderProvider;

    public TrackAdapterMembersInjector(Provider<Picasso> provider) {
        assert provider != null;
        this.imageLoaderProvider = provider;
    }

    public static MembersInjector<TrackAdapter> create(Provider<Picasso> provider) {
        return new TrackAdapterMembersInjector(provider);
    }

    @Override
    public void injectMembers(TrackAdapter trackAdapter) {
        if (trackAdapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        trackAdapter.imageLoader = this.imageLoaderProvider.get();
    }
}
