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

    Observable<Response2<MediaItem>> getGenres(String query, String next, int page);

    Observable<Response2<MediaItem>> getPlaylists(String filter, String next, int page);

    Observable<Response2<Song>> getSongs(String filter, String next, int page);

    Observable<Response2<IPlaylist>> getPagedPlaylists(String query, String next, int page);

    Observable<Response2<Song>> searchSongs(String query, int cacheLevel);

    Observable<Response2<Song>> searchSongsWithContinuation(String query, String continuation, int cacheLevel);

    Observable<Response2<IPlaylist>> searchPlaylists(String query, String continuation, int cacheLevel);

    Observable<Response2<MediaItem>> searchVideos(String query, String continuation, int cacheLevel);

    Observable<Response2<Song>> fetchPlaylistSongs(String playlistId, String continuation, int cacheLevel);

    Observable<Response2<MediaItem>> fetchChannelSongs(String channelId, String continuation, int cacheLevel);

    Observable<Response2<MediaItem>> fetchRelatedSongs(String videoId, String continuation, int cacheLevel);
}
