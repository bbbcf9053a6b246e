/*
 * Exercises the account store from the app component against the real playback database, with the
 * default playlists and channels seeded before each test. It covers search keywords, songs in a
 * local playlist, history, renaming and deleting playlists, and liked playlists. Every write is
 * read back through the store, so the checks see stored state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.alpha.stream.App;
import com.alpha.stream.data.db.entity.SearchKeyEntity;
import com.alpha.stream.data.item.LocalHistorySong;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The account store the component serves, over the app's playback-db session. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccountStoreTest {

    private AccountStore store;

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = (SQLiteDatabase) app.getDatabase().getDatabase().getRawDatabase();
        // Seeding puts Liked songs second in getPlaylists and creates the like_playlist channel
        // that the last test reads.
        PlaybackOpenHelper.createDefaultPlaylists(db);
        PlaybackOpenHelper.createDefaultChannels(db);
        store = ((AppComponent) Components.get(app)).accountStore();
    }

    private static YoutubeSong song(String id, String title) {
        YoutubeSong song = new YoutubeSong();
        song.setId(id);
        song.setTitle(title);
        song.setDuration(200);
        return song;
    }

    private static String ids(List<LocalSong> songs) {
        StringBuilder ids = new StringBuilder();
        for (LocalSong song : songs) ids.append(song.getId()).append(' ');
        return ids.toString().trim();
    }

    @Test
    public void searchKeywordsComeBackNewestFirstAndOnce() {
        // queen is saved twice: the second save moves it to the front instead of adding a row,
        // which leaves 2 keys, queen then abba.
        for (String keyword : new String[] {"queen", "abba", "queen"}) {
            SearchKeyEntity key = new SearchKeyEntity();
            key.setKeyword(keyword);
            store.save(key);
        }
        List<SearchKeyEntity> keys = store.getSearchKeys();
        assertEquals(2, keys.size());
        assertEquals("queen", keys.get(0).getKeyword());
        assertEquals("abba", keys.get(1).getKeyword());
    }

    @Test
    public void playlistKeepsItsSongsNewestFirst() {
        // As the song queries below show, the pair 0, 0 returns everything, while 1, 1 skips one
        // and returns one.
        List<PlaylistEntity> playlists = store.getPlaylists(0, 0);
        assertEquals("Liked songs", playlists.get(1).getTitle());
        long liked = playlists.get(1).getId();

        store.addSong(liked, song("a1", "Waterloo"));
        store.addSong(liked, song("b2", "Bohemian Rhapsody"));
        // Saving a1 again makes it the newest instead of adding a copy: the count stays 2 and the
        // order becomes a1 then b2.
        store.addSong(liked, song("a1", "Waterloo"));
        assertEquals(2, store.getSongCount(liked));
        assertEquals("a1 b2", ids(store.getSongs(liked, 0, 0)));
        // Offset 1 and limit 1 return only the second song, b2.
        assertEquals("b2", ids(store.getSongs(liked, 1, 1)));
        LocalSong first = store.getSongs(liked, 0, 1).get(0);
        assertEquals("Waterloo", first.getTitle());
        assertEquals(200, first.getDuration());
        // Songs from an ordinary playlist come back as plain LocalSong; the history entry checked
        // below does not.
        assertFalse(first instanceof LocalHistorySong);

        store.removeSong(liked, "a1");
        assertEquals("b2", ids(store.getSongs(liked, 0, 0)));
        assertFalse(store.hasSong(liked, "a1"));

        // played songs go to playlist 0, the history
        store.addHistory(song("c3", "Africa"));
        assertTrue(store.getSongs(0L, 0, 0).get(0) instanceof LocalHistorySong);

        store.renamePlaylist(liked, "Favourites");
        assertEquals("Favourites", store.getPlaylists(0, 0).get(1).getTitle());
        // Deleting the playlist also drops its songs, so its count falls to 0 and one playlist is
        // left.
        store.deletePlaylist(liked);
        assertEquals(1, store.getPlaylists(0, 0).size());
        assertEquals(0, store.getSongCount(liked));
    }

    @Test
    public void likedPlaylistsAreTheSongsOfTheLikePlaylistChannel() {
        YoutubePlaylist playlist = new YoutubePlaylist();
        playlist.setId("PL1");
        // A liked playlist is kept as an entry of the like_playlist channel, named Liked
        // Playlists, and the entry carries the playlist id.
        store.likePlaylist(playlist);
        assertTrue(store.isPlaylistLiked("PL1"));
        PlaylistInfo info = store.findPlaylist("like_playlist");
        assertEquals("Liked Playlists", info.getName());
        assertEquals("PL1", info.getSongs().get(0).getPlaylistId());

        store.unlikePlaylist("PL1");
        assertEquals(0, store.findPlaylist("like_playlist").getSongs().size());
    }
}
