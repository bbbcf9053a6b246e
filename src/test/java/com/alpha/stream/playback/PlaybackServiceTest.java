/*
 * End-to-end Robolectric tests of playback started from HomeActivity under TestApp. setUp reports
 * the overlay permission as granted, builds Home and takes the account store from the component.
 * Each test passes an action intent and an item to home.handleAction. startRequestedService then
 * takes the service intent Home recorded, builds PlaybackService from it and polls until its
 * WebView has loaded a URL. The asserts compare that embed URL, the floating window, the history
 * and the recorded play time.
 */
package com.alpha.stream.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alpha.stream.TestApp;
import com.alpha.stream.data.item.LocalPlaylist;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.data.youtube.YoutubeSong;
import com.alpha.stream.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.FloatPlaybackView;
import unnamed.PrefStore;

/** From a play action in Home through PlaybackService to the page its WebView loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PlaybackServiceTest {
    /**
     * Loaded URLs are this prefix, then the first id, then "?autoplay=1&playlist=", then the
     * remaining ids joined by commas.
     */
    public static final String PAGE = "https://www.youtube.com/embed/";
    private Application app;
    private HomeActivity home;
    private AccountStore store;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        store = ((AppComponent) Components.get(app)).accountStore();
    }

    /** Starts the service as Home asked and waits until its web player loads a page. */
    public static ServiceController<PlaybackService> startRequestedService(Application app) throws InterruptedException {
        // Each call consumes the oldest recorded service intent, so a test that plays twice pairs
        // each handleAction with its own call.
        Intent request = shadowOf(app).getNextStartedService();
        // Start flags 0 and start id 1.
        ServiceController<PlaybackService> controller =
                Robolectric.buildService(PlaybackService.class, request).create().startCommand(0, 1);
        // Up to 250 rounds of 20 ms real sleep, about 5 s. Each round idles the main looper so
        // results posted by background work get handled. It returns even if nothing loaded, and
        // then the caller's URL assert sees null.
        for (int i = 0; i < 250 && loaded(controller) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    public static String loaded(ServiceController<PlaybackService> controller) {
        // Reads the service's playback.webView fields directly, so they must be visible from this
        // package.
        return shadowOf(controller.get().playback.webView).getLastLoadedUrl();
    }

    /**
     * Builds a LocalSong that carries only an id, used both as a stored song and as the item a
     * play action names.
     */
    private static LocalSong play(String id) {
        LocalSong song = new LocalSong();
        song.id = id;
        return song;
    }

    @Test
    public void tappedSongPlaysInTheWebPlayerJoinsHistoryAndCountsItsSeconds() throws Exception {
        YoutubeSong song = new YoutubeSong();
        song.setId("vid1");
        song.setTitle("Song one");
        home.handleAction(new Intent("song_clicked"), null, song);

        ServiceController<PlaybackService> service = startRequestedService(app);
        // A single song gives an empty list after "playlist=".
        assertEquals(PAGE + "vid1?autoplay=1&playlist=", loaded(service));
        WindowManager windows = (WindowManager) service.get().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windowShadow = Shadow.extract(windows);
        // The newest window view is the FloatPlaybackView, and its first child is the service's
        // WebView.
        List<View> shown = windowShadow.getViews();
        assertTrue(shown.get(shown.size() - 1) instanceof FloatPlaybackView);
        assertSame(service.get().playback.webView, ((ViewGroup) shown.get(shown.size() - 1)).getChildAt(0));
        // The tapped song is first in the stored song list read back from the store.
        assertEquals("vid1", store.getSongs(0L, 0, 0).get(0).getId());

        // The counted play time equals the 130 simulated seconds, so it follows main-looper time
        // rather than wall time. It is written to PrefStore by the time destroy() returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        service.destroy();
        // Destroying the service removes its floating view from the window manager.
        assertFalse(windowShadow.getViews().contains(service.get().floatView));
        assertEquals(130, PrefStore.getInt("PLAYBACK_DURATION", 0));
    }

    @Test
    public void playAllPlaysALocalOrGenrePlaylistInItsOrder() throws Exception {
        for (String id : new String[] {"a1", "a2", "a3"}) {
            // All three songs go into local list 7, the list the play-all item below names.
            store.addSong(7L, play(id));
        }
        // The newest song, a3, becomes the video and a2, a1 follow in the playlist.
        home.handleAction(new Intent("action_list_play_all"), null, new LocalPlaylist("Mix", "mix", 7L));
        // newest first, as the local lists show them
        assertEquals(PAGE + "a3?autoplay=1&playlist=a2,a1", loaded(startRequestedService(app)));

        // the songs of the Pop genre's first playlist, as the API stand-in lists them
        home.handleAction(new Intent("genres_playlist_item_click").putExtra("PLAY_LIST_ID", "pop.1"),
                null, play("media_id_play_all"));
        // Builds "pop.1.2,...,pop.1.12", 11 ids, so with pop.1.1 leading the playlist has 12 songs
        // in list order.
        String rest = "";
        for (int i = 2; i <= 12; i++) {
            rest += (i == 2 ? "" : ",") + "pop.1." + i;
        }
        assertEquals(PAGE + "pop.1.1?autoplay=1&playlist=" + rest, loaded(startRequestedService(app)));
    }

    @Test
    public void aSongFromTheSecondPageOfAListPlaysWithTheRestOfTheList() throws Exception {
        // Only the clicked song and those after it play: top_click.25 leads and 26 to 30 follow,
        // so ids 1 to 24 are left out.
        home.handleAction(new Intent("genres_playlist_item_click").putExtra("PLAY_LIST_ID", "top_click"),
                null, play("top_click.25"));
        assertEquals(PAGE + "top_click.25?autoplay=1&playlist=top_click.26,top_click.27,top_click.28,"
                + "top_click.29,top_click.30", loaded(startRequestedService(app)));
    }
}
