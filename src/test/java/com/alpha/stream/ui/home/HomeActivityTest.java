/*
 * Drives HomeActivity under Robolectric by calling handleAction, onBackPressed and
 * onActivityResult directly, the way its views and screens would. Each test then reads the effects
 * back through the shadows: started services and activities, the fragment in the container or
 * under a tag, toasts, notifications and PrefStore values. setUp grants the overlay permission and
 * a connected Wi-Fi network before building the activity, so every test starts on the explore tabs
 * with playback allowed; tests flip those conditions to reach each gate. Most steps are followed
 * by idle() because fragment transactions and dialogs posted to the main looper appear only once
 * it runs.
 */
package com.alpha.stream.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.data.SongParcelable;
import com.alpha.stream.ui.home.ads.exit.ExitAdActivity;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment;
import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;
import com.alpha.stream.ui.home.explore.genres.playlist_item.PlayListItemView;
import com.alpha.stream.ui.home.explore.genres.popular.PopularView;
import com.alpha.stream.ui.home.search.AutoSearchFragment;
import com.alpha.stream.ui.home.setting.SettingsFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ExitAdManager;
import unnamed.FeedbackDialog;
import unnamed.FloatPermissionDialog;
import unnamed.PrefStore;
import unnamed.RateDialog;
import unnamed.WifiStreamDialog;
import unnamed.YoutubeDialog;

/** Home's actions, back chain and results, sent as the app's views and screens send them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeActivityTest {
    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both conditions are set before the activity is built so its start-up sees them. Playback
        // actions then pass the permission and network gates unless a test changes them.
        ShadowSettings.setCanDrawOverlays(true);
        network(ConnectivityManager.TYPE_WIFI);
        // setup() takes the activity through create, start and resume. The idle that follows
        // flushes the posted transaction, so shown() already sees the first fragment.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle();
    }

    /**
     * Static so HomePopupTest can reuse it. It runs only tasks already due on the main looper;
     * delayed posts need idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type installs no active network at all, which network(-1) uses to reach the
        // offline path. Any other value installs a connected network of that type.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The fragment currently in the main container; tagged() is used instead for dialogs and other
     * fragments added by tag.
     */
    Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    Fragment tagged(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    String nextMediaId() {
        // getNextStartedService removes the intent from the shadow's queue. Each call therefore
        // reads the next service started, and the media id checks must follow the order the
        // actions ran.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.alpha.stream.playback.PlaybackService", service.getComponent().getClassName());
        return service.getStringExtra("media_id");
    }

    @Test
    public void playbackActionsStartTheServiceWithTheirMediaId() {
        assertTrue(shown() instanceof ExploreTabsFragment);
        home.handleAction(new Intent("song_clicked"), null, null);
        // A click with no song as data starts no service.
        assertNull(shadowOf(app).getNextStartedService());
        home.handleAction(new Intent("song_clicked"), null, Items.song("s1"));
        // peek leaves the intent queued so nextMediaId can still consume and check it afterwards.
        Intent service = shadowOf(app).peekNextStartedService();
        assertEquals("play_song", service.getAction());
        assertEquals("s1", ((SongParcelable) service.getParcelableExtra("song")).getSong().getId());
        // The media id is the source prefix with its id, a '|', then the item id. For example,
        // song s1 gives "song/s1|s1", and local playlist 5 with song l1 gives
        // "local_playlist/5|l1".
        assertEquals("song/s1|s1", nextMediaId());

        // The playlist id comes from the intent's PLAY_LIST_ID extra, while the song comes from
        // the data argument.
        home.handleAction(new Intent("local_playlist_clicked").putExtra("PLAY_LIST_ID", 5L), null, Items.localSong("l1"));
        assertEquals("local_playlist/5|l1", nextMediaId());
        home.handleAction(new Intent("action_list_play_all"), null, Items.localPlaylist(7L));
        // Play-all puts media_id_play_all where a single item id would go.
        assertEquals("local_playlist/7|media_id_play_all", nextMediaId());
        home.handleAction(new Intent("genres_playlist_item_click").putExtra("PLAY_LIST_ID", "PL1"), null, Items.song("s2"));
        assertEquals("playlist/PL1|s2", nextMediaId());
        home.handleAction(new Intent("top_playlist_click"), null, null);
        // The top list carries no data, and top_click fills both the list id and the item id.
        assertEquals("top_list/top_click|top_click", nextMediaId());
    }

    @Test
    public void gatesStopPlaybackWithTheirDialogs() {
        // Without the overlay permission the action is still reported as handled (true). It shows
        // FloatPermissionDialog, posts notification 1001 and starts no service.
        ShadowSettings.setCanDrawOverlays(false);
        assertTrue(home.handleAction(new Intent("song_clicked"), null, Items.song("s1")));
        idle();
        assertTrue(tagged("Permissions") instanceof FloatPermissionDialog);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(1001));
        assertNull(shadowOf(app).getNextStartedService());
        // Play all asks for the permission too, and starts no service that would add the window
        assertTrue(home.handleAction(new Intent("top_playlist_click"), null, null));
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        network(ConnectivityManager.TYPE_MOBILE);
        // On a mobile network with STREAM_ONLY_WIFI set, the WifiStream dialog is shown instead of
        // playing.
        PrefStore.putBoolean("STREAM_ONLY_WIFI", true);
        home.handleAction(new Intent("song_clicked"), null, Items.song("s1"));
        idle();
        assertTrue(tagged("WifiStream") instanceof WifiStreamDialog);
        assertNull(shadowOf(app).getNextStartedService());

        // With no active network, playback is not blocked, even with STREAM_ONLY_WIFI still set. A
        // no-connection toast is shown and the service starts with the usual id.
        network(-1);
        home.handleAction(new Intent("song_clicked"), null, Items.song("s1"));
        assertEquals(app.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals("song/s1|s1", nextMediaId());
    }

    @Test
    public void screenActionsShowTheirFragments() {
        // Each screen action replaces the container's fragment, which becomes visible only after
        // idle.
        home.handleAction(new Intent("goto_search"), null, null);
        idle();
        assertTrue(shown() instanceof AutoSearchFragment);
        home.handleAction(new Intent("goto_settings"), null, null);
        idle();
        assertTrue(shown() instanceof SettingsFragment);
        // Clicking the switch in the settings screen writes STREAM_ONLY_WIFI.
        shown().getView().findViewById(R.id.stream_only_wifi).performClick();
        assertTrue(PrefStore.getBoolean("STREAM_ONLY_WIFI", false));
        home.handleAction(new Intent("genres_click"), null, Items.genre("g1"));
        idle();
        assertTrue(shown() instanceof PlaylistsView);
        // The genre's id is handed to the list screen as its PLAY_LIST_ID argument.
        assertEquals("g1", shown().getArguments().getString("PLAY_LIST_ID"));
        home.handleAction(new Intent("playlist_clicked"), null, Items.playlist("PL1"));
        idle();
        assertTrue(shown() instanceof PlayListItemView);
        home.handleAction(new Intent("popular_playlist_clicked"), null, Items.playlist("PL2"));
        idle();
        assertTrue(shown() instanceof PopularView);
        assertEquals("PL2", shown().getArguments().getString("PLAY_LIST_ID"));
        // After this chain of screens, Home reports a pending fragment.
        assertTrue(home.isPendingFragment());

        // Back pops one level, from PopularView to PlayListItemView, and Home stays open.
        home.onBackPressed();
        idle();
        assertTrue(shown() instanceof PlayListItemView);
        assertFalse(home.isFinishing());
        // A genres_click with no genre as data makes Home finish.
        home.handleAction(new Intent("genres_click"), null, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareYoutubeAndFeedback() {
        // Sharing wraps a send intent in a chooser. The shared text is the share URL resource
        // followed by the item id, e.g. the song URL plus "s1".
        home.handleAction(new Intent("action_song_share_clicked"), null, Items.song("s1"));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_song_url) + "s1", share.getStringExtra(Intent.EXTRA_TEXT));
        home.handleAction(new Intent("action_playlist_share_clicked"), null, Items.playlist("PL1"));
        share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_playlist_url) + "PL1", share.getStringExtra(Intent.EXTRA_TEXT));

        home.handleAction(new Intent("watch_on_youtube"), null, Items.song("s1"));
        // Feedback is requested twice with idle between, so the second request arrives while the
        // first dialog is up. The count below shows that only one FeedbackDialog exists.
        home.handleAction(new Intent("action_feedback"), null, null);
        idle();
        home.handleAction(new Intent("action_feedback"), null, null);
        idle();
        // The song id reaches YoutubeDialog under the media metadata MEDIA_ID key.
        assertEquals("s1", tagged("showYoutube").getArguments().getString("android.media.metadata.MEDIA_ID"));
        assertTrue(tagged("showYoutube") instanceof YoutubeDialog);
        int feedbacks = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            feedbacks += f instanceof FeedbackDialog ? 1 : 0;
        }
        assertEquals(1, feedbacks);
    }

    @Test
    public void backPressesWalkTheChain() {
        // Back presses walk a fixed chain. First come three rate-dialog cases (low playback
        // duration, a high duration with RATE_INT, an old _7DAY_ stamp), then the exit ad, then
        // the drawer count, then finishing.
        String rateTag = app.getString(R.string.rate_us);
        PrefStore.putInt("PLAYBACK_DURATION", 200);
        home.onBackPressed();
        idle();
        assertTrue(tagged(rateTag) instanceof RateDialog);
        // At a PLAYBACK_DURATION of 200, back shows the rate dialog at once and sets RATE_BOOLEAN.
        assertTrue(PrefStore.getBoolean("RATE_BOOLEAN", false));
        dismiss(rateTag);

        PrefStore.putInt("PLAYBACK_DURATION", 2000);
        PrefStore.putInt("RATE_INT", 2);
        home.onBackPressed();
        // In this case the dialog is posted with a delay. idleFor moves the fake clock 200 ms,
        // while plain idle would leave it unrun. RATE_INT then reads 200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(tagged(rateTag) instanceof RateDialog);
        assertEquals(200, PrefStore.getInt("RATE_INT", 0));
        dismiss(rateTag);

        // 8 days is 8 × 86,400,000 = 691,200,000 ms before now, which makes the stamp look stale.
        PrefStore.putLong("_7DAY_", System.currentTimeMillis() - 8 * 86400000L);
        home.onBackPressed();
        idle();
        assertTrue(tagged(rateTag) instanceof RateDialog);
        // Showing the dialog resets the stamp to the present; the one-minute margin allows for
        // test run time.
        assertTrue(PrefStore.getLong("_7DAY_", 0L) > System.currentTimeMillis() - 60000L);
        dismiss(rateTag);

        assertTrue(ExitAdManager.getInstance().isReady());
        home.onBackPressed();
        ShadowActivity.IntentForResult exitAd = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ExitAdActivity.class.getName(), exitAd.intent.getComponent().getClassName());
        assertEquals(1234, exitAd.requestCode);
        // Releasing the ad sends the next back press on to the drawer step instead of the ad
        // again.
        ExitAdManager.getInstance().release();

        home.onBackPressed();
        idle();
        assertFalse(home.isFinishing());
        // This back press leaves Home open and records drawer_open_count as 1. With the count set
        // to 3, the next back press finishes Home.
        assertEquals(1, PrefStore.getInt("drawer_open_count", 0));
        PrefStore.putInt("drawer_open_count", 3);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Dismissing and idling removes the rate dialog, so the next tagged(rateTag) check can only
     * pass on a newly shown dialog.
     */
    void dismiss(String tag) {
        ((RateDialog) tagged(tag)).dismissAllowingStateLoss();
        idle();
    }

    @Test
    public void activityResults() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowSettings.setCanDrawOverlays(false);
        // For result 1111 the result code is ignored (0 both times) and the overlay permission is
        // checked instead. When denied, FIRST_START_APP is set, a denied toast is shown and
        // notification 1001 stays.
        home.onActivityResult(1111, 0, null);
        assertTrue(PrefStore.getBoolean("FIRST_START_APP", false));
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(nm).getNotification(1001));

        ShadowSettings.setCanDrawOverlays(true);
        // When granted, FIRST_START_APP is cleared, a granted toast is shown, the notification is
        // cancelled and analytics events are logged.
        home.onActivityResult(1111, 0, null);
        assertFalse(PrefStore.getBoolean("FIRST_START_APP", true));
        assertEquals(app.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nm).getNotification(1001));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // The analytics instance keeps event names and their parameter bundles in parallel lists;
        // lastIndexOf picks the newest event of each name.
        assertEquals("allow", analytics.eventParams.get(analytics.eventNames.lastIndexOf("Permissions")).getString("requestResult"));
        assertEquals("Launcher", analytics.eventParams.get(analytics.eventNames.lastIndexOf("HomeActivity")).getString("enter_source"));

        // For result 1234 only code -1 (Activity.RESULT_OK) finishes Home; 0 (RESULT_CANCELED)
        // leaves it open.
        home.onActivityResult(1234, 0, null);
        assertFalse(home.isFinishing());
        home.onActivityResult(1234, -1, null);
        assertTrue(home.isFinishing());
    }
}
