package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.db.entity.SearchKeyEntity;
import com.alpha.stream.data.item.LocalSong;

import java.util.List;

/**
 * The user's own library: local playlists and their songs (playlist 0 is the history, 1 the liked
 * songs), liked playlists (channel "like_playlist") and search keywords. A limit of 0 or less
 * reads all rows.
 */
public interface AccountStore {

    void save(SearchKeyEntity searchKey);

    List<SearchKeyEntity> getSearchKeys();

    long getSongCount(long playlistId);

    List<PlaylistEntity> getPlaylists(int offset, int limit);

    List<LocalSong> getSongs(long playlistId, int offset, int limit);

    PlaylistInfo findPlaylist(String channelId);

    boolean hasSong(long playlistId, String songId);

    void addSong(long playlistId, Song song);

    void removeSong(long playlistId, String songId);

    void addHistory(Song song);

    void deletePlaylist(long playlistId);

    void renamePlaylist(long playlistId, String title);

    boolean isPlaylistLiked(String playlistId);

    void likePlaylist(IPlaylist playlist);

    void unlikePlaylist(String playlistId);
}
