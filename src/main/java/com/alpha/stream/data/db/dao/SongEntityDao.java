/*
 * Maps SongEntity objects to SONG_ENTITY rows: a song's id, title, thumbnail, author and duration
 * under a numeric playlist id. The generated _id is set on the entity after insert, and readEntity
 * fills entities back from a cursor. Unlike the text columns, PLAYLIST_ID and DURATION are
 * primitive longs, so they are always bound and read without a null check. Their NOT NULL columns
 * in CREATE TABLE match that.
 */
package com.alpha.stream.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alpha.stream.data.db.entity.SongEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.PlaybackDatabase;

/**
 * DAO for table "SONG_ENTITY".
 */
public class SongEntityDao extends AbstractDao<SongEntity, Long> {

    public static final String TABLENAME = "SONG_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class rather than Long.class marks the two primitive fields that can never be null,
         * matching NOT NULL in the table.
         */
        public final static Property PlaylistId = new Property(1, long.class, "playlistId", false, "PLAYLIST_ID");
        public final static Property SongId = new Property(2, String.class, "songId", false, "SONG_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Thumbnail = new Property(4, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Duration = new Property(6, long.class, "duration", false, "DURATION");
    }

    public SongEntityDao(DaoConfig config, PlaybackDatabase daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PLAYLIST_ID\" INTEGER NOT NULL ," +
                "\"SONG_ID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"THUMBNAIL\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"DURATION\" INTEGER NOT NULL );");
        // Each song id may appear once per playlist. Song "abc" can be stored in playlists 3 and
        // 4, but a second "abc" in playlist 3 violates the index, so a plain insert of it fails.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SONG_ENTITY_PLAYLIST_ID_SONG_ID ON \"SONG_ENTITY\"" +
                " (\"PLAYLIST_ID\" ASC,\"SONG_ID\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SongEntity entity) {
        // Resetting bindings first keeps null text fields from inheriting earlier values. The id
        // is bound only when set, so new rows get their key from SQLite.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the getter returns a primitive; an entity whose playlist
        // id was never set binds 0.
        stmt.bindLong(2, entity.getPlaylistId());
        String songId = entity.getSongId();
        if (songId != null) {
            stmt.bindString(3, songId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
        stmt.bindLong(7, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SongEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is the _id column; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SongEntity readEntity(Cursor cursor, int offset) {
        SongEntity entity = new SongEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SongEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check is needed, since PLAYLIST_ID and DURATION are NOT NULL columns.
        entity.setPlaylistId(cursor.getLong(offset + 1));
        entity.setSongId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbnail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SongEntity entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so that later updates and deletes find
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SongEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SongEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
