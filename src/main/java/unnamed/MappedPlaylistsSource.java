package unnamed;

import com.alpha.stream.data.I.IPlaylist;

/**
 * Playlist pages re-typed as MediaItem pages.
 */
public class MappedPlaylistsSource extends PlaylistPagePresenter {
    public MappedPlaylistsSource(PlaylistPageContract.View sourceFactory) {
        super(sourceFactory);
    }

    @Override
    protected eng<Response2<MediaItem>> loadPage(String q, int nextPage) {
        // The inherited query acts as the filter and q as the page cursor.
        return repository.getPagedPlaylists(query, q, nextPage).e(new eoe<Response2<IPlaylist>, Response2<MediaItem>>() {
            @Override
            public Response2<MediaItem> a(Response2<IPlaylist> response) {
                // Keeps the items, the next cursor and the extra data unchanged.
                return new Response2<>(response.getItems(), response.getNext(), response.getExtra());
            }
        });
    }
}
