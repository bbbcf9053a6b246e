package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens "playback-db" on the splash screen's upgrade path and tells the listener how the upgrade
 * went; also writes the default rows of a new database.
 */
public class PlaybackOpenHelper extends PlaybackDatabaseFactory.OpenHelper {

    public interface UpgradeListener {
        void onUpgradeStarted();

        void onUpgradeFinished();

        void onUpgradeFailed(Throwable error);
    }

    private UpgradeListener upgradeListener;
    private boolean upgraded;

    public PlaybackOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public void setUpgradeListener(UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    /**
     * A stored version below the bundled one is upgraded in here: the listener hears it start and,
     * once the new version is committed, finish. A failed upgrade is rolled back, reported, and
     * gives null.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        try {
            db = super.getWritableDatabase();
        } catch (RuntimeException e) {
            upgradeListener.onUpgradeFailed(e);
            return null;
        }
        if (upgraded) {
            upgradeListener.onUpgradeFinished();
        }
        return db;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        upgradeListener.onUpgradeStarted();
        super.onUpgrade(db, oldVersion, newVersion);
        upgraded = true;
    }

    /** Playlist 0 holds the played songs (history), playlist 1 the liked songs. */
    public static void createDefaultPlaylists(SQLiteDatabase db) {
        insertPlaylist(0L, "history", "History", db);
        insertPlaylist(1L, "like", "Liked songs", db);
    }

    /** Drops the songs of playlists that no longer exist. */
    public static void checkPlaylists(SQLiteDatabase db) {
        db.execSQL("DELETE FROM SONG_ENTITY WHERE PLAYLIST_ID NOT IN (SELECT _id FROM PLAY_LIST_ENTITY)");
    }

    public static void createDefaultChannels(SQLiteDatabase db) {
        insertChannel("like_playlist", "Liked Playlists", db);
    }

    public static void insertChannel(String id, String name, SQLiteDatabase db) {
        db.execSQL("INSERT INTO CHANNEL_ENTITY (ID, NAME) VALUES (?, ?)", new Object[] {id, name});
    }

    private static void insertPlaylist(long id, String name, String title, SQLiteDatabase db) {
        db.execSQL("INSERT OR IGNORE INTO PLAY_LIST_ENTITY (_id, NAME, TITLE) VALUES (?, ?, ?)",
                new Object[] {id, name, title});
    }
}
