package unnamed;

import com.alpha.stream.data.I.IPlaylist;

import rx.Observable;
import rx.functions.Func1;

/**
 * Playlist pages re-typed as MediaItem pages.
 */
public class MappedPlaylistsSource extends PlaylistPagePresenter {
    public MappedPlaylistsSource(PlaylistPageContract.View view) {
        super(view);
    }

    @Override
    protected Observable<Response2<MediaItem>> loadPage(String next, int nextPage) {
        // The inherited query acts as the filter and next as the page cursor.
        return repository.getPagedPlaylists(query, next, nextPage).map(new Func1<Response2<IPlaylist>, Response2<MediaItem>>() {
            @Override
            public Response2<MediaItem> call(Response2<IPlaylist> response) {
                // Keeps the items, the next cursor and the extra data unchanged.
                return new Response2<>(response.getItems(), response.getNext(), response.getExtra());
            }
        });
    }
}
