package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens "playback-db" and makes its DAO session.
 */
public class PlaybackDatabaseFactory {

    /** The bundled schema version; the asset named by R.string.db_flyway holds the same number. */
    public static final int SCHEMA_VERSION = 2;

    private final Database db;

    public PlaybackDatabaseFactory(SQLiteDatabase db) {
        this.db = new StandardDatabase(db);
    }

    public PlaybackDatabase createDatabase() {
        return new PlaybackDatabase(db);
    }

    /**
     * Creates the tables of a new database; an older one gets the tables it lacks, keeping its
     * rows.
     */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DatabaseSchema.createTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DatabaseSchema.createTables(db, true);
        }
    }
}
