package unnamed;

import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's API: the playlists of a list (a genre, chart or section) and the songs of a list, a
 * page at a time from the cursor the last page gave.
 */
public interface ApiService {
    @GET("playlists")
    Observable<PagedResponse<YoutubePlaylist>> getPlaylists(@Query("list") String list, @Query("next") String next, @Query("page") int page);

    @GET("songs")
    Observable<PagedResponse<YoutubeSong>> getSongs(@Query("list") String list, @Query("next") String next, @Query("page") int page);
}
