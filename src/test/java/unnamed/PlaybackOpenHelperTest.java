/*
 * Builds an older playback-db by hand, one schema version behind, then opens it through
 * PlaybackOpenHelper with a listener that records upgrade events in order. A failing upgrade must
 * return no database, report started then failed and never finished, and leave the file at its old
 * version, which shows the upgrade's changes were rolled back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The splash screen's upgrade path: a playback-db one version behind the bundled one. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackOpenHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /** The older database: only the playlist table, holding a playlist the user made. */
    private void olderDatabase(String extraSql) {
        // Created directly through the platform API, so the helper finds an existing file at an
        // older version rather than creating a new one.
        SQLiteDatabase db = context.openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE PLAY_LIST_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TITLE TEXT)");
        db.execSQL("INSERT INTO PLAY_LIST_ENTITY (_id, NAME, TITLE) VALUES (7, 'road', 'Road trip')");
        if (extraSql != null) db.execSQL(extraSql);
        // One below the current schema version, so opening through the helper takes the upgrade
        // path.
        db.setVersion(PlaybackDatabaseFactory.SCHEMA_VERSION - 1);
        db.close();
    }

    private SQLiteDatabase openForUpgrade() {
        PlaybackOpenHelper helper = new PlaybackOpenHelper(context, "playback-db", null);
        helper.setUpgradeListener(new PlaybackOpenHelper.UpgradeListener() {
            @Override public void onUpgradeStarted() {
                events.add("started");
            }

            @Override public void onUpgradeFinished() {
                events.add("finished");
            }

            @Override public void onUpgradeFailed(Throwable error) {
                events.add("failed");
            }
        });
        // The upgrade runs inside getWritableDatabase, and the test expects null from it on
        // failure rather than an exception.
        return helper.getWritableDatabase();
    }

    @Test
    public void failedUpgradeIsReportedAndRolledBack() {
        // A view in place of the songs table cannot take the songs index.
        olderDatabase("CREATE VIEW SONG_ENTITY AS SELECT 1 AS PLAYLIST_ID, 'x' AS SONG_ID");

        assertNull(openForUpgrade());

        assertEquals(Arrays.asList("started", "failed"), events);
        SQLiteDatabase db = context.openOrCreateDatabase("playback-db", Context.MODE_PRIVATE, null);
        // The version still reads one behind, so nothing of the failed upgrade was kept.
        assertEquals(PlaybackDatabaseFactory.SCHEMA_VERSION - 1, db.getVersion());
        db.close();
    }
}
