package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;

import rx.Observable;

/**
 * The app's lists: genres, playlists and songs of the app's catalogue, and the searches and
 * fetches of YouTube's pages. Each call takes a cursor (null for the first page) and a page or
 * cache level.
 */
public interface SearchRepository {

    Observable<PagedResponse<MediaItem>> getGenres(String query, String next, int page);

    Observable<PagedResponse<MediaItem>> getPlaylists(String filter, String next, int page);

    Observable<PagedResponse<Song>> getSongs(String filter, String next, int page);

    Observable<PagedResponse<IPlaylist>> getPagedPlaylists(String query, String next, int page);

    Observable<PagedResponse<Song>> searchSongs(String query, int cacheLevel);

    Observable<PagedResponse<Song>> searchSongsWithContinuation(String query, String continuation, int cacheLevel);

    Observable<PagedResponse<IPlaylist>> searchPlaylists(String query, String continuation, int cacheLevel);

    Observable<PagedResponse<MediaItem>> searchVideos(String query, String continuation, int cacheLevel);

    Observable<PagedResponse<Song>> fetchPlaylistSongs(String playlistId, String continuation, int cacheLevel);

    Observable<PagedResponse<MediaItem>> fetchChannelSongs(String channelId, String continuation, int cacheLevel);

    Observable<PagedResponse<MediaItem>> fetchRelatedSongs(String videoId, String continuation, int cacheLevel);
}
