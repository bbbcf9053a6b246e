/*
 * Checks the splash screen's database step against playback-db as prepared on disk: an older
 * schema, a current schema missing its default rows, and leaving the splash in the middle of an
 * upgrade. Tests write the file directly, start SplashActivity under Robolectric, and poll the
 * main looper until the splash's background work reports back. They then reopen the file and
 * compare its rows as compact "id:value" strings. openNow reads SQLiteDatabase's private static
 * sActiveDatabases by reflection, so openedSince can count the handles the splash leaves open.
 * setUp clears App.isHomeCreated, which would otherwise send the launch straight to Home.
 */
package com.alpha.stream.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.alpha.stream.TestApp;
import com.alpha.stream.ui.home.HomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.PlaybackDatabaseFactory;

/** The splash screen's database work: stamp, tables, default playlists and channels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SplashDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        App.isHomeCreated = false;
    }

    /** Starts the splash and waits until its database work on the io thread has come back. */
    private SQLiteDatabase runSplash() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity splash = controller.setup().get();
        View progress = splash.findViewById(R.id.splash_progress_bar);
        // Waits up to 200 × 50 ms = 10 s for the progress bar to leave VISIBLE, which marks the
        // database work as done. If the bar is not visible at first, the wait ends at once.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The splash is destroyed before the new handle is opened. The returned handle belongs to
        // the caller, who must close it.
        controller.pause().stop().destroy();
        return context.openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
    }

    /** The handles on playback-db that are open now and were not among the given ones. */
    private static int openedSince(Set<SQLiteDatabase> before) throws Exception {
        int opened = 0;
        // Membership is decided by the handle objects themselves, so a new handle on the same file
        // counts as opened.
        for (SQLiteDatabase db : openNow()) {
            if (db.isOpen() && db.getPath().endsWith("playback-db") && !before.contains(db)) opened++;
        }
        return opened;
    }

    @SuppressWarnings("unchecked")
    private static Set<SQLiteDatabase> openNow() throws Exception {
        // sActiveDatabases is a private static field of the framework's SQLiteDatabase. Reading it
        // depends on that field existing in the runtime Robolectric supplies.
        Field active = SQLiteDatabase.class.getDeclaredField("sActiveDatabases");
        active.setAccessible(true);
        Map<SQLiteDatabase, Object> databases = (Map<SQLiteDatabase, Object>) active.get(null);
        // The key set is copied while holding the map's lock, so later opens and closes do not
        // change the returned snapshot.
        synchronized (databases) {
            return new HashSet<>(databases.keySet());
        }
    }

    /**
     * Writes a database one version below SCHEMA_VERSION. It has only a minimal PLAY_LIST_ENTITY
     * table, no other tables, and one user row with id 5.
     */
    private void writeOlderDatabase() {
        SQLiteDatabase old = context.openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE PLAY_LIST_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TITLE TEXT)");
        old.execSQL("INSERT INTO PLAY_LIST_ENTITY (_id, NAME, TITLE) VALUES (5, 'road', 'Road trip')");
        old.setVersion(PlaybackDatabaseFactory.SCHEMA_VERSION - 1);
        old.close();
    }

    @Test
    public void olderDatabaseIsUpgradedKeepingTheUsersRowsThenHomeOpens() throws Exception {
        writeOlderDatabase();
        // The snapshot is taken before the splash opens anything, so only handles that come later
        // are counted.
        Set<SQLiteDatabase> before = openNow();

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity splash = controller.setup().get();
        View progress = splash.findViewById(R.id.splash_progress_bar);
        boolean progressShown = false;
        Intent home = null;
        for (int i = 0; i < 200 && home == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Records whether the bar was visible at any poll, not just the last one.
            progressShown |= progress.getVisibility() == View.VISIBLE;
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the listener's start showed the progress, its finish led to Home
        assertTrue(progressShown);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        controller.pause().stop().destroy();
        // the splash closed its own handles: only the app's database stays open
        assertEquals(1, openedSince(before));

        SQLiteDatabase db = context.openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
        assertEquals(PlaybackDatabaseFactory.SCHEMA_VERSION, db.getVersion());
        // The user's playlist survives the upgrade with its id 5. No default playlists or channels
        // are added on this path, but CHANNEL_ENTITY now exists, empty.
        assertEquals("5:Road trip", rows(db, "SELECT _id, TITLE FROM PLAY_LIST_ENTITY"));
        assertEquals("", rows(db, "SELECT ID, NAME FROM CHANNEL_ENTITY"));
        db.close();
    }

    @Test
    public void leavingDuringTheUpgradeEndsQuietlyWithoutHome() throws Exception {
        writeOlderDatabase();
        final List<Throwable> crashes = new ArrayList<>();
        // Crashes on background threads are captured by swapping the default uncaught handler. The
        // threads alive now are noted, so that only threads started afterwards are joined.
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        try {
            // the app's lock holds the upgrade thread in its preload until the splash is gone
            synchronized (context) {
                Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
            }
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Joins each new thread named with the default Thread- prefix, waiting up to 10 s
                // each, so any crash or start of Home happens before the assertions.
                if (!running.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(10000);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
        // An empty list prints as [], so a failure message shows any captured crash.
        assertEquals("[]", crashes.toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Joins columns 0 and 1 of each row as id:value, separated by spaces, e.g. "5:Road trip". An
     * empty result gives "", and further columns are ignored.
     */
    private static String rows(SQLiteDatabase db, String sql) {
        StringBuilder rows = new StringBuilder();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(0)).append(':').append(cursor.getString(1)).append(' ');
        }
        cursor.close();
        return rows.toString().trim();
    }

    @Test
    public void missingDefaultsComeBackBesideTheUsersRows() throws Exception {
        // a current database with one playlist of the user's, another channel, and an orphan song
        PlaybackDatabaseFactory.OpenHelper helper = new PlaybackDatabaseFactory.OpenHelper(context, "playback-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO PLAY_LIST_ENTITY (_id, NAME, TITLE) VALUES (5, 'road', 'Road trip')");
        db.execSQL("INSERT INTO CHANNEL_ENTITY (ID, NAME) VALUES ('news', 'News')");
        db.execSQL("INSERT INTO SONG_ENTITY (PLAYLIST_ID, SONG_ID, DURATION) VALUES (9, 'gone', 0)");
        helper.close();

        Set<SQLiteDatabase> before = openNow();
        db = runSplash();
        // runSplash's own handle goes into the snapshot, so it is not counted as one the splash
        // left open.
        before.add(db);
        // the splash closed its own handles: only the app's database stays open beside this one
        assertEquals(1, openedSince(before));

        // Default playlists 0 and 1 return beside the user's 5, and the like_playlist channel
        // joins news. The song that points at the absent playlist 9 is removed.
        assertEquals("0:History 1:Liked songs 5:Road trip",
                rows(db, "SELECT _id, TITLE FROM PLAY_LIST_ENTITY ORDER BY _id"));
        assertEquals("like_playlist:Liked Playlists news:News",
                rows(db, "SELECT ID, NAME FROM CHANNEL_ENTITY ORDER BY ID"));
        assertEquals("", rows(db, "SELECT SONG_ID, PLAYLIST_ID FROM SONG_ENTITY"));
        db.close();
    }
}
