package unnamed;

import android.content.Context;

import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;

import rx.Observable;

/**
 * Loads playlists in pages for the filter set through setQuery.
 */
public class PlaylistsPresenter extends PagedPresenter<PlaylistsView, MediaItem> implements PlaylistsContract.View {

    SearchRepository repository;

    private String filter;
    private Context context;

    public PlaylistsPresenter(Context context, PlaylistsView v) {
        super(context, context instanceof OnRetryListener ? (OnRetryListener) context : null, v);
        this.context = context;
        ((AppComponent) Components.get(context.getApplicationContext()))
                .inject(this);
    }

    @Override
    protected Observable<? extends Response2<MediaItem>> loadPage(String next, int nextPage) {
        // nextPage is ignored and 1 is always passed. filter stays null until setQuery runs.
        return repository.getPlaylists(filter, next, 1);
    }

    @Override
    public void setQuery(String filter) {
        this.filter = filter;
    }
}
