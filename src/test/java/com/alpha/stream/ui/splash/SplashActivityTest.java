/*
 * Exercises the launcher SplashActivity and the update prompt that Home shows, under Robolectric
 * with TestApp. A normal launch waits for the database work, the remote config fetch and the
 * loading ad, then starts Home and finishes. A launch while Home already exists skips ahead and
 * forwards its extras. Config values come from FirebaseRemoteConfig's static published map and its
 * defaults, and the fetched limits land in PrefStore, so tests that change the config put it back
 * at the end. setUp clears two statics that survive between tests and that decide the skip path
 * and the ad handover.
 */
package com.alpha.stream.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.ui.home.HomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;

import unnamed.InterstitialAdLoader;
import unnamed.LoadingAdManager;
import unnamed.PrefStore;

/** The launcher's splash: database, remote config, loading ad, then Home; the update prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // If isHomeCreated stays true, launches go straight to Home. A leftover pendingAds would
        // satisfy the ad assertions without this test's own launch.
        App.isHomeCreated = false;
        HomeActivity.pendingAds = null;
    }

    /**
     * Builds a splash controller from a launcher MAIN intent and merges any extras from extra.
     * Nothing is created until the caller drives the lifecycle.
     */
    private static ActivityController<SplashActivity> launch(Intent extra) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (extra != null) intent.putExtras(extra);
        return Robolectric.buildActivity(SplashActivity.class, intent);
    }

    @Test
    public void opensHomeFiveSecondsAfterTheDatabaseWork() throws Exception {
        long start = System.currentTimeMillis();
        SplashActivity splash = launch(null).setup().get();
        Intent home = null;
        // Polls for up to 20 s, idling the main looper so the splash's posted steps run, until the
        // application records a started activity.
        while (home == null && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(home);
        // start was taken before setup, so this is a lower bound: Home must not start earlier than
        // 5000 ms after the launch began.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) splash.findViewById(R.id.tv_splash_appname)).getText().toString());
        // a fresh database: stamped with the bundled version, default playlists and channel
        SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("playback-db").getPath(), null, 0);
        assertEquals(2, db.getVersion());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "PLAY_LIST_ENTITY"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "CHANNEL_ENTITY", "ID = ?", new String[] {"like_playlist"}));
        db.close();
        // the fetched config's limits, from the defaults in strings.xml
        assertEquals(3, PrefStore.getInt("play_start_count_limit", -1));
        assertEquals(30, PrefStore.getInt("play_start_minutes_limit", -1));
        assertEquals(5, PrefStore.getInt("enter_lock_minutes", -1));
        assertEquals(7, PrefStore.getInt("update_playlist_info_time", -1));
        // the "facebook" loading ad is handed to Home, loaded by the stand-in
        assertTrue(HomeActivity.pendingAds instanceof LoadingAdManager);
    }

    @Test
    public void fetchedValuesThatAreNoNumbersFallBackOrAreIgnored() {
        // Published values for the fetch: a count limit that is no number, an empty lock time, a
        // package name, and a version string that is no number.
        FirebaseRemoteConfig.published.put("remote_play_start_count_limit_key", "many");
        FirebaseRemoteConfig.published.put("auto_enter_lock_minutes", "");
        FirebaseRemoteConfig.published.put("redplus_pkg", "com.example.plus");
        FirebaseRemoteConfig.published.put("remote_version", "v2");
        try {
            launch(null).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The count limit and the lock minutes keep their defaults, 3 and 5, instead of the
            // bad fetched values. The package name is stored as given.
            assertEquals(3, PrefStore.getInt("play_start_count_limit", -1));
            assertEquals(5, PrefStore.getInt("enter_lock_minutes", -1));
            assertEquals("com.example.plus", PrefStore.getString("package_name", null));
            // Home's update check reads the same config: no prompt for a version that is no number
            Robolectric.buildActivity(HomeActivity.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            // published is static, so clearing it and fetching and activating again restores the
            // default config for later tests, even after a failed assertion.
            FirebaseRemoteConfig.published.clear();
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
    }

    @Test
    public void skipsToHomeWhenTheAppRuns() {
        // With Home marked as created, the splash forwards during create alone, without the later
        // lifecycle steps that setup would run.
        App.isHomeCreated = true;
        Intent extra = new Intent().putExtra("zoom_home", true);
        SplashActivity splash = launch(extra).create().get();
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The zoom_home extra given to the splash must reach Home's intent.
        assertTrue(home.getBooleanExtra("zoom_home", false));
        assertEquals(R.anim.home_bottom2top_repeat, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.home_bottom2top, shadowOf(splash).getPendingTransitionExitAnimationResourceId());

        // the loading ad handed over is shown by Home 500 ms after it starts
        InterstitialAdLoader ad = HomeActivity.pendingAds;
        // Idling lets the handed-over ad finish loading before Home starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InterstitialAdLoader.STATE_LOADED, ad.getState());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Advancing the clock 500 ms runs Home's delayed show. Afterwards the ad is back to
        // STATE_IDLE and the static hand-off slot is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(InterstitialAdLoader.STATE_IDLE, ad.getState());
        assertNull(HomeActivity.pendingAds);
    }

    @Test
    public void termsLinkOpensTheTermsPage() {
        SplashActivity splash = launch(null).setup().get();
        splash.findViewById(R.id.term_of_service).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(splash.getString(R.string.term_of_service_url)), view.getData());
    }

    @Test
    public void homePromptsForANewerVersionOncePerInterval() {
        // Home is kept as a controller so that pause and resume can run the update check again
        // after the config changes.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity activity = home.get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // remote version 1 is this version

        // Raising the default remote_version to 2 makes the config report a newer version than the
        // app's.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("remote_version", "2"));
        home.pause().resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Showing the prompt stores UPDATE_DIALOG_TIME, which the interval check reads on the next
        // resume.
        assertTrue(PrefStore.getLong("UPDATE_DIALOG_TIME", 0L) > 0);

        // no remote url: the update button opens this app's store page
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // inside the three-day interval the prompt stays away
        ShadowAlertDialog.reset();
        // reset forgets the earlier dialog, so the null check below sees only a prompt shown by
        // this resume.
        home.pause().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("remote_version", "1"));
    }
}
