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

    public Observable<Response2<MediaItem>> getPlaylists(String list, String next, int page) {
        return service.getPlaylists(list, next, page).map(ApiClient.<MediaItem>retype());
    }

    public Observable<Response2<IPlaylist>> getPagedPlaylists(String list, String next, int page) {
        return service.getPlaylists(list, next, page).map(ApiClient.<IPlaylist>retype());
    }

    public Observable<Response2<Song>> getSongs(String list, String next, int page) {
        return service.getSongs(list, next, page).map(ApiClient.<Song>retype());
    }

    private static <T> Func1<Response2<? extends T>, Response2<T>> retype() {
        return new Func1<Response2<? extends T>, Response2<T>>() {
            @Override
            public Response2<T> call(Response2<? extends T> response) {
                return new Response2<T>(response.getItems(), response.getNext(), response.getExtra());
            }
        };
    }
}
