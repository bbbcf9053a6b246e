/*
 * Wraps another SearchRepository and returns its Observables unchanged. The browse and fetch calls
 * go straight through. The four search methods first send an analytics event and then delegate.
 * The event goes out when the method is called, not when the result is subscribed. So a search
 * Observable that is never subscribed is still counted, and one subscribed twice is counted only
 * once.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

import rx.Observable;

/**
 * The repository the app uses: every call goes to the wrapped repository, and each search of
 * YouTube's pages is also sent to the session as a "search" event with its kind and query.
 */
public class NetworkSearchRepository implements SearchRepository {
    private final SearchRepository repository;
    private final Session session;

    public NetworkSearchRepository(SearchRepository repository, Session session) {
        this.repository = repository;
        this.session = session;
    }

    /**
     * Builds one event per call: category "search", the kind ("songs", "playlists" or "videos") as
     * the action, and the query in custom dimension 1. The query is passed exactly as given, even
     * when null or empty.
     */
    private void track(String kind, String query) {
        session.send(new AnalyticsEvent.Builder().setCategory("search").setAction(kind)
                .setCustomDimension(1, query).build());
    }

    /**
     * This method and the next three only delegate; they send no event.
     */
    @Override
    public Observable<PagedResponse<MediaItem>> getGenres(String query, String next, int page) {
        return repository.getGenres(query, next, page);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> getPlaylists(String filter, String next, int page) {
        return repository.getPlaylists(filter, next, page);
    }

    @Override
    public Observable<PagedResponse<Song>> getSongs(String filter, String next, int page) {
        return repository.getSongs(filter, next, page);
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> getPagedPlaylists(String query, String next, int page) {
        return repository.getPagedPlaylists(query, next, page);
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongs(String query, int cacheLevel) {
        // Tracking runs before the delegate call, so a search whose delegate throws right away has
        // still been counted.
        track("songs", query);
        return repository.searchSongs(query, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<Song>> searchSongsWithContinuation(String query, String continuation, int cacheLevel) {
        // A continuation call is tracked under the same "songs" action as a first search, so each
        // call for more pages of one query adds another event.
        track("songs", query);
        return repository.searchSongsWithContinuation(query, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> searchPlaylists(String query, String continuation, int cacheLevel) {
        track("playlists", query);
        return repository.searchPlaylists(query, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> searchVideos(String query, String continuation, int cacheLevel) {
        track("videos", query);
        return repository.searchVideos(query, continuation, cacheLevel);
    }

    /**
     * This fetch and the two below are by id, not by query, and are not tracked; only the four
     * search methods call track.
     */
    @Override
    public Observable<PagedResponse<Song>> fetchPlaylistSongs(String playlistId, String continuation, int cacheLevel) {
        return repository.fetchPlaylistSongs(playlistId, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchChannelSongs(String channelId, String continuation, int cacheLevel) {
        return repository.fetchChannelSongs(channelId, continuation, cacheLevel);
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchRelatedSongs(String videoId, String continuation, int cacheLevel) {
        return repository.fetchRelatedSongs(videoId, continuation, cacheLevel);
    }
}
