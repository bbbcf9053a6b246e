/*
 * Loads paged playlists for the inherited query and rewraps each page as a PagedResponse of
 * MediaItem. The repository and query come from PlaylistPagePresenter.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;

import rx.Observable;
import rx.functions.Func1;

public class MappedPlaylistsSource extends PlaylistPagePresenter {
    public MappedPlaylistsSource(PlaylistPageContract.View view) {
        super(view);
    }

    @Override
    protected Observable<PagedResponse<MediaItem>> loadPage(String next, int nextPage) {
        // The inherited query acts as the filter and next as the page cursor.
        return repository.getPagedPlaylists(query, next, nextPage).map(new Func1<PagedResponse<IPlaylist>, PagedResponse<MediaItem>>() {
            @Override
            public PagedResponse<MediaItem> call(PagedResponse<IPlaylist> response) {
                // Only the declared element type changes: the same item list, current cursor and
                // next cursor go into the new response.
                return new PagedResponse<>(response.getItems(), response.getCursor(), response.getNextCursor());
            }
        });
    }
}
