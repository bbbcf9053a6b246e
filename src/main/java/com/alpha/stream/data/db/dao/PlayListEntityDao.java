/*
 * Maps PlaylistEntity objects to PLAY_LIST_ENTITY rows holding a generated _id, a name and a
 * title. When the entity's id is null, inserts leave the key to SQLite, and updateKeyAfterInsert
 * stores the new key back in the entity. readEntity rebuilds entities from a cursor using the same
 * column order as Properties, CREATE TABLE and bindValues, and these must match.
 */
package com.alpha.stream.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.PlaybackDatabase;
import unnamed.PlaylistEntity;

/**
 * DAO for table "PLAY_LIST_ENTITY".
 */
public class PlayListEntityDao extends AbstractDao<PlaylistEntity, Long> {

    public static final String TABLENAME = "PLAY_LIST_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }

    public PlayListEntityDao(DaoConfig config, PlaybackDatabase daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the channel tables, nothing here stops two playlists from sharing a name or
        // title; only _id is unique.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"TITLE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlaylistEntity entity) {
        // Reset first so that a null name or title is written as NULL rather than as a value left
        // from an earlier bind.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlaylistEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset+0 and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlaylistEntity readEntity(Cursor cursor, int offset) {
        PlaylistEntity entity = new PlaylistEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlaylistEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PlaylistEntity entity, long rowId) {
        // For an AUTOINCREMENT primary key, SQLite's rowid is the _id itself, so it is copied
        // straight into the entity. For example, inserting an entity with a null id that SQLite
        // stores as row 5 leaves getId() at 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlaylistEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PlaylistEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
