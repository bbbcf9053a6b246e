/*
 * Runs search and playlist requests on a shared OkHttp client and returns each result as an RxJava
 * Observable of a paged response. Request building and parsing are left to SearchFetcher and
 * PlaylistFetcher. The continuation passed in goes to both the request builder and the parser, so
 * they agree on whether this is a first or a later page. The methods that make requests close each
 * response once parsing ends.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Each working call wraps its request in a Callable passed to Observable.fromCallable, so the request is built and
 * executed only when that Callable runs.
 */
public class YoutubeSearchService extends NullSearchRepository {

    /**
     * Supplied by the caller and shared by every request made in this class.
     */
    private final OkHttpClient client;

    public YoutubeSearchService(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongs(String query, int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongsWithContinuation(String query, String continuation, int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> searchPlaylists(final String query, final String continuation, final int cacheLevel) {
        return Observable.fromCallable(() -> {
            // Sets search_type to search_playlists, and the matching parser keeps only playlist
            // entries from the reply.
            Request request = SearchFetcher.buildSearchRequest("search_playlists", query, continuation, cacheLevel);
            Response response = null;
            try {
                response = client.newCall(request).execute();
                // Parsing reads the open body stream, so it has to finish before the finally block
                // closes the response.
                return SearchFetcher.parsePlaylistResults(response.body().charStream(), continuation);
            } finally {
                if (response != null)
                    response.close();
            }
        });
    }

    @Override
    public Observable<PagedResponse<MediaItem>> searchVideos(final String query, final String continuation, final int cacheLevel) {
        return Observable.fromCallable(() -> {
            // An empty search type leaves out the search_type parameter, and parseSearchResults
            // keeps both videos and playlists.
            Request request = SearchFetcher.buildSearchRequest("", query, continuation, cacheLevel);
            Response response = null;
            try {
                response = client.newCall(request).execute();
                return SearchFetcher.parseSearchResults(response.body().charStream(), continuation);
            } finally {
                if (response != null)
                    response.close();
            }
        });
    }

    @Override
    public Observable<PagedResponse<Song>> fetchPlaylistSongs(final String playlistId, final String continuation, final int cacheLevel) {
        return Observable.fromCallable(() -> {
            Request request = PlaylistFetcher.buildPlaylistRequest(playlistId, continuation, cacheLevel);
            Response response = null;
            try {
                response = client.newCall(request).execute();
                // A failed first reply is closed here before the retry, because the finally block
                // closes only the last response assigned.
                if (response.isSuccessful())
                    return PlaylistFetcher.parsePlaylist(response.body().charStream(), continuation);
                response.close();
                // retry with the Cache-Control value for level 1
                response = client.newCall(request.newBuilder().header("Cache-Control",
                        CacheHeaders.get(1)).build()).execute();
                // A second failure throws IOException with the status code, and fromCallable
                // delivers it to subscribers as an error.
                if (!response.isSuccessful())
                    throw new IOException("Playlist request failed: " + response.code());
                return PlaylistFetcher.parsePlaylist(response.body().charStream(), continuation);
            } finally {
                if (response != null)
                    response.close();
            }
        });
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchChannelSongs(String channelId, String continuation, int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchRelatedSongs(String videoId, String continuation, int cacheLevel) {
        return null;
    }

}
