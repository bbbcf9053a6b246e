/*
 * Serves each SearchRepository call from one of three sources: genres from the GenresDataSource,
 * catalogue playlists and songs from ApiClient, and every search or fetch from
 * YoutubeSearchService. Most methods pass their arguments straight through. getGenres wraps a
 * local call in an Observable, and getSongs chooses its source from the filter.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.genres.GenresDataSource;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The app's repository: genres from the app's own list, playlists and songs of the catalogue from
 * the app's API, searches and fetches from YouTube's pages. A playlist from YouTube (found, imported
 * or liked) is known by its id alone, which YouTube starts with "PL"; its songs come from its
 * YouTube page, the cursor being the page's continuation.
 */
public class DefaultSearchRepository implements SearchRepository {
    /**
     * Backend for catalogue playlists, paged playlist lists and song lists whose filter is not a
     * YouTube playlist id.
     */
    private final ApiClient apiClient;
    /**
     * Source for searches, YouTube playlist songs, channel songs and related videos.
     */
    private final YoutubeSearchService youtube;
    private final GenresDataSource genres;

    public DefaultSearchRepository(ApiClient apiClient, YoutubeSearchService youtube, GenresDataSource genres) {
        this.apiClient = apiClient;
        this.youtube = youtube;
        this.genres = genres;
    }

    @Override
    public Observable<PagedResponse<MediaItem>> getGenres(String query, final String next, int page) {
        // fromCallable defers reading the genres until subscription. Query and page are ignored,
        // and the whole list comes back in one response that carries the given next cursor
        // unchanged.
        return Observable.fromCallable(new Callable<PagedResponse<MediaItem>>() {
            @Override
            public PagedResponse<MediaItem> call() throws Exception {
                return new PagedResponse<MediaItem>(genres.getGenres(), next, null);
            }
        });
    }

    @Override
    public Observable<PagedResponse<MediaItem>> getPlaylists(String filter, String next, int page) {
        return apiClient.getPlaylists(filter, next, page);
    }

    @Override
    public Observable<PagedResponse<Song>> getSongs(String filter, String next, int page) {
        // A filter starting with PL is treated as a YouTube playlist id: next becomes the
        // continuation, page is dropped and cache level 0 is used. Any other filter goes to the
        // API with next and page.
        if (filter.startsWith("PL"))
            return youtube.fetchPlaylistSongs(filter, next, 0);
        return apiClient.getSongs(filter, next, page);
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> getPagedPlaylists(String query, String next, int page) {
        return apiClient.getPagedPlaylists(query, next, page);
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongs(String query, int cacheLevel) {
        return youtube.searchSongs(query, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongsWithContinuation(String query, String continuation, int cacheLevel) {
        return youtube.searchSongsWithContinuation(query, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> searchPlaylists(String query, String continuation, int cacheLevel) {
        return youtube.searchPlaylists(query, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> searchVideos(String query, String continuation, int cacheLevel) {
        return youtube.searchVideos(query, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<Song>> fetchPlaylistSongs(String playlistId, String continuation, int cacheLevel) {
        return youtube.fetchPlaylistSongs(playlistId, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchChannelSongs(String channelId, String continuation, int cacheLevel) {
        return youtube.fetchChannelSongs(channelId, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchRelatedSongs(String videoId, String continuation, int cacheLevel) {
        return youtube.fetchRelatedSongs(videoId, continuation, cacheLevel);
    }
}
