/*
 * Wraps the API service and turns its pages of YouTube playlists and songs into pages of the wider
 * item types the lists use. Each method passes list, next cursor and page number through unchanged
 * and maps each response through retype.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

import rx.Observable;
import rx.functions.Func1;

/**
 * Asks the app's API and hands its pages on under the item types the lists use.
 */
public class ApiClient {
    private final ApiService service;

    public ApiClient(ApiService service) {
        this.service = service;
    }

    public Observable<PagedResponse<MediaItem>> getPlaylists(String list, String next, int page) {
        return service.getPlaylists(list, next, page).map(ApiClient.<MediaItem>retype());
    }

    public Observable<PagedResponse<IPlaylist>> getPagedPlaylists(String list, String next, int page) {
        return service.getPlaylists(list, next, page).map(ApiClient.<IPlaylist>retype());
    }

    public Observable<PagedResponse<Song>> getSongs(String list, String next, int page) {
        return service.getSongs(list, next, page).map(ApiClient.<Song>retype());
    }

    /**
     * The mapping rebuilds a response with the same items, cursor and next cursor under element
     * type T; Java generics need this because a page of a subtype is not a page of T.
     */
    private static <T> Func1<PagedResponse<? extends T>, PagedResponse<T>> retype() {
        return new Func1<PagedResponse<? extends T>, PagedResponse<T>>() {
            @Override
            public PagedResponse<T> call(PagedResponse<? extends T> response) {
                return new PagedResponse<T>(response.getItems(), response.getCursor(), response.getNextCursor());
            }
        };
    }
}
