/*
 * Implements SearchRepository with no behavior, so a subclass can override just the queries it
 * needs and inherit the rest.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

import rx.Observable;

/**
 * Search repository whose methods all return null.
 */
public class NullSearchRepository implements SearchRepository {

    /**
     * Protected, so instances come from subclasses or from classes in this package, never from
     * outside through new.
     */
    protected NullSearchRepository() {}

    /**
     * Returns null rather than an empty Observable. A caller that subscribes without a null check
     * gets NullPointerException.
     */
    @Override
    public Observable<PagedResponse<MediaItem>> getGenres(String query, String next, int page) {
        return null;
    }

    @Override
    public Observable<PagedResponse<MediaItem>> getPlaylists(String filter, String next, int page) {
        return null;
    }

    @Override
    public Observable<PagedResponse<Song>> getSongs(String filter, String next, int page) {
        return null;
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> getPagedPlaylists(String query, String next, int page) {
        return null;
    }

    /**
     * cacheLevel is ignored here like every other argument; how it is used is up to an override.
     */
    @Override
    public Observable<PagedResponse<Song>> searchSongs(String query,
                                            int cacheLevel) {
        return null;
    }

    /**
     * The continuation variants take the token from a previous page; here it is not read.
     */
    @Override
    public Observable<PagedResponse<Song>> searchSongsWithContinuation(String query,
                                                            String continuation,
                                                            int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<IPlaylist>> searchPlaylists(String query,
                                                     String continuation,
                                                     int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<MediaItem>> searchVideos(String query,
                                                  String continuation,
                                                  int cacheLevel) {
        return null;
    }

    /**
     * Playlist, channel and related lookups return null for any id, including null or empty ones.
     */
    @Override
    public Observable<PagedResponse<Song>> fetchPlaylistSongs(String playlistId,
                                                   String continuation,
                                                   int cacheLevel) {
        return null;
    }

    @Override
    public Observable<PagedResponse<MediaItem>> fetchChannelSongs(String channelId,
                                                       String continuation,
                                                       int cacheLevel) {
        return null;
    }

    /**
     * Last override. The class holds no state, so one instance can serve any number of callers.
     */
    @Override
    public Observable<PagedResponse<MediaItem>> fetchRelatedSongs(String videoId,
                                                       String continuation,
                                                       int cacheLevel) {
        return null;
    }
}
