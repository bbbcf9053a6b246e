/*
 * Runs the YouTube search service's Rx calls blocking against TestApp's local server, through the
 * HTTP client that the test app module builds. It checks both the parsed items and the requests
 * the server logged. Each call returns a PagedResponse, and its next cursor, when there is one, is
 * passed back to fetch the following page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alpha.stream.TestApp;
import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.YoutubePages;

/** YoutubeSearchService and its parsers against the YouTube stand-in (catalogue youtube.tsv). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class YoutubeSearchServiceTest {

    /**
     * The same HTTP client the app module creates sends the requests to TestApp's server.
     */
    private final YoutubeSearchService service = new YoutubeSearchService(
            ((AppModule) new TestApp.LocalAppModule((TestApp) RuntimeEnvironment.getApplication())).createHttpClient());

    private List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        // Iterates a copy of the server's request log and keeps only GET requests for exactly this
        // path followed by a query.
        for (String request : new ArrayList<>(TestApp.server().requests)) {
            if (request.startsWith("GET " + path + "?"))
                found.add(request);
        }
        return found;
    }

    @Test
    public void searchVideosReadsFirstAndContinuationPage() {
        // toBlocking().first() waits for the first emission; a null cursor asks for the first
        // page.
        PagedResponse<MediaItem> first = service.searchVideos("piano", null, 0).toBlocking().first();
        // Page one: the first four matches; a comma view count is read, a missing one stays 0.
        List<MediaItem> items = first.getItems();
        assertEquals(4, items.size());
        YoutubeSong sonata = (YoutubeSong) items.get(0);
        assertEquals("vPiano001", sonata.getId());
        assertEquals("Piano Sonata in C", sonata.getTitle());
        assertEquals("Clara Keys", sonata.getAuthor());
        assertEquals(205, sonata.getDuration());
        assertEquals(1234567L, sonata.getViewCount());
        assertEquals(3723, ((YoutubeSong) items.get(1)).getDuration());
        assertEquals(0L, ((YoutubeSong) items.get(3)).getViewCount());
        assertNotNull(first.getNextCursor());

        PagedResponse<MediaItem> next = service.searchVideos("piano", first.getNextCursor(), 0).toBlocking().first();
        // Page two: the playlist, then the videos; "Piano Lullaby" has no length and is skipped.
        items = next.getItems();
        assertEquals(3, items.size());
        YoutubePlaylist playlist = (YoutubePlaylist) items.get(0);
        assertEquals("PLpiano01", playlist.getPlaylistId());
        assertEquals("Old Hall", playlist.getOwner());
        assertEquals(5, playlist.getVideoCount());
        assertEquals("vPiano006", ((YoutubeSong) items.get(1)).getId());
        // No cursor after page two means the results have ended.
        assertNull(next.getNextCursor());
        List<String> sent = requests("/results");
        // The last /results request carried ctoken=4, and that request is the message shown if the
        // check fails.
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("ctoken=4"));
    }

    @Test
    public void searchPlaylistsKeepsOnlyPlaylists() {
        // The same piano search, filtered to playlists, leaves one.
        List<IPlaylist> playlists = service.searchPlaylists("piano", null, 0).toBlocking().first().getItems();
        assertEquals(1, playlists.size());
        assertEquals("Quiet Piano", playlists.get(0).getTitle());
    }

    @Test
    public void fetchPlaylistSongsRetriesAfterFailedStatus() {
        // Counting earlier /playlist requests lets the two added by this call be measured.
        int before = requests("/playlist").size();
        // The server fails the first request; the retry, which may take a cached answer, reaches it.
        YoutubePages.failing = "PLpiano01";
        PagedResponse<Song> page = service.fetchPlaylistSongs("PLpiano01", null, 0).toBlocking().first();
        // Two new requests: the one the server failed and the retry.
        assertEquals(before + 2, requests("/playlist").size());
        // The track without a title is skipped.
        List<Song> songs = page.getItems();
        // Three songs remain, with vPiano004 second and vPiano006 third.
        assertEquals(3, songs.size());
        assertEquals("vPiano004", songs.get(1).getId());
        assertEquals("vPiano006", songs.get(2).getId());
        // A cursor is still present, so the playlist has more pages.
        assertNotNull(page.getNextCursor());
    }
}
