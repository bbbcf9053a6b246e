/*
 * Implements the account store on greenDAO DAOs taken from a PlaybackDatabase: search keys,
 * playlists, the songs in each playlist, channels with their items, and liked playlists. Songs of
 * every list share one song table and are told apart by playlist id. Playlist id 0 serves as the
 * play history: addHistory fills it and getSongs reads it back as LocalHistorySong rows. Liked
 * playlists share the channel item table under a fixed channel id. Paged reads go through page,
 * where a limit of zero or less returns every row.
 */
package unnamed;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.db.dao.ChannelItemEntityDao;
import com.alpha.stream.data.db.dao.PlayListEntityDao;
import com.alpha.stream.data.db.dao.SearchKeyEntityDao;
import com.alpha.stream.data.db.dao.SongEntityDao;
import com.alpha.stream.data.db.entity.ChannelItemEntity;
import com.alpha.stream.data.db.entity.SearchKeyEntity;
import com.alpha.stream.data.db.entity.SongEntity;
import com.alpha.stream.data.item.LocalHistorySong;
import com.alpha.stream.data.item.LocalSong;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The AccountStore over the "playback-db" DAO session. Newest rows come first; adding a song or
 * keyword that is already there moves it to the front.
 */
public class DatabaseAccountStore implements AccountStore {

    /**
     * Channel id under which liked playlists are kept in the channel item table, so likes are
     * stored and queried like channel items.
     */
    private static final String LIKE_PLAYLIST = "like_playlist";

    private final PlaybackDatabase database;

    public DatabaseAccountStore(PlaybackDatabase database) {
        this.database = database;
    }

    @Override
    public void save(SearchKeyEntity searchKey) {
        database.getSearchKeyEntityDao().insertOrReplace(searchKey);
    }

    @Override
    public List<SearchKeyEntity> getSearchKeys() {
        // Descending id order puts the most recently inserted key first.
        return database.getSearchKeyEntityDao().queryBuilder()
                .orderDesc(SearchKeyEntityDao.Properties.Id).list();
    }

    @Override
    public long getSongCount(long playlistId) {
        return database.getSongEntityDao().queryBuilder()
                .where(SongEntityDao.Properties.PlaylistId.eq(playlistId)).count();
    }

    @Override
    public List<PlaylistEntity> getPlaylists(int offset, int limit) {
        // Playlists come in ascending id order, oldest first, unlike songs and search keys.
        return page(database.getPlayListEntityDao().queryBuilder()
                .orderAsc(PlayListEntityDao.Properties.Id), offset, limit).list();
    }

    @Override
    public List<LocalSong> getSongs(long playlistId, int offset, int limit) {
        List<SongEntity> entities = page(database.getSongEntityDao().queryBuilder()
                .where(SongEntityDao.Properties.PlaylistId.eq(playlistId))
                .orderDesc(SongEntityDao.Properties.Id), offset, limit).list();
        List<LocalSong> songs = new ArrayList<>();
        for (SongEntity entity : entities) {
            // Playlist 0 is the play history, so its rows are built as LocalHistorySong; every
            // other playlist yields plain LocalSong.
            LocalSong song = playlistId == 0L ? new LocalHistorySong() : new LocalSong();
            // Only the fields copied here reach the caller; the row's own id and its playlist id
            // are not carried over.
            song.id = entity.getSongId();
            song.setTitle(entity.getTitle());
            song.setThumbnail(entity.getThumbnail());
            song.setAuthor(entity.getAuthor());
            song.setDuration(entity.getDuration());
            songs.add(song);
        }
        return songs;
    }

    @Override
    public PlaylistInfo findPlaylist(String channelId) {
        // Returns null when no channel has this id; otherwise the channel's items are attached
        // newest first before it is returned.
        PlaylistInfo channel = database.getChannelEntityDao().load(channelId);
        if (channel != null) {
            channel.setSongs(database.getChannelItemEntityDao().queryBuilder()
                    .where(ChannelItemEntityDao.Properties.ChannelId.eq(channelId))
                    .orderDesc(ChannelItemEntityDao.Properties.Id).list());
        }
        return channel;
    }

    @Override
    public boolean hasSong(long playlistId, String songId) {
        // True when at least one row pairs this playlist with this song id.
        return database.getSongEntityDao().queryBuilder()
                .where(SongEntityDao.Properties.PlaylistId.eq(playlistId),
                        SongEntityDao.Properties.SongId.eq(songId)).count() > 0;
    }

    @Override
    public void addSong(long playlistId, Song song) {
        // The first argument, the row id, is null; the playlist id ties the row to its list and
        // the song's own id goes into the song id column.
        database.getSongEntityDao().insertOrReplace(new SongEntity(null, playlistId, song.getId(),
                song.getTitle(), song.getThumbnail(), song.getAuthor(), song.getDuration()));
    }

    @Override
    public void removeSong(long playlistId, String songId) {
        // Deletes every matching row directly in the database, without loading them and without
        // detaching cached entities from the DAO.
        database.getSongEntityDao().queryBuilder()
                .where(SongEntityDao.Properties.PlaylistId.eq(playlistId),
                        SongEntityDao.Properties.SongId.eq(songId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void addHistory(Song song) {
        // History is only playlist 0 in the song table.
        addSong(0L, song);
    }

    @Override
    public void deletePlaylist(long playlistId) {
        // The playlist's songs are deleted before the playlist row itself, so no song rows are
        // left pointing at a removed id.
        database.getSongEntityDao().queryBuilder()
                .where(SongEntityDao.Properties.PlaylistId.eq(playlistId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        database.getPlayListEntityDao().deleteByKey(playlistId);
    }

    @Override
    public void renamePlaylist(long playlistId, String title) {
        // Loads the whole row, changes only its title and writes the row back.
        PlaylistEntity playlist = database.getPlayListEntityDao().load(playlistId);
        playlist.setTitle(title);
        database.getPlayListEntityDao().update(playlist);
    }

    @Override
    public boolean isPlaylistLiked(String playlistId) {
        // Liked when the channel item table holds a row under the like id for this playlist.
        return likedPlaylist(playlistId).count() > 0;
    }

    @Override
    public void likePlaylist(IPlaylist playlist) {
        // Stores the playlist's id, title and image under the like id, with a null row id.
        database.getChannelItemEntityDao().insertOrReplace(new ChannelItemEntity(null, LIKE_PLAYLIST,
                playlist.getPlaylistId(), playlist.getTitle(), playlist.getImage()));
    }

    @Override
    public void unlikePlaylist(String playlistId) {
        // Removes every like row for the playlist, so repeated likes are all undone at once.
        likedPlaylist(playlistId).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    private QueryBuilder<ChannelItemEntity> likedPlaylist(String playlistId) {
        // Shared filter for the like check and for unlike: the like channel id plus the playlist
        // id.
        return database.getChannelItemEntityDao().queryBuilder()
                .where(ChannelItemEntityDao.Properties.ChannelId.eq(LIKE_PLAYLIST),
                        ChannelItemEntityDao.Properties.PlaylistId.eq(playlistId));
    }

    private static <T> QueryBuilder<T> page(QueryBuilder<T> query, int offset, int limit) {
        // A limit of zero or less means no paging; for example, offset 20 and limit 10 return the
        // 21st to 30th rows of the ordered query.
        return limit > 0 ? query.limit(limit).offset(offset) : query;
    }
}
