/*
 * Maps PlaylistInfo objects to rows of a three-column table keyed by a text ID that the caller
 * supplies. bindValues writes fields into insert and update statements by position, and readEntity
 * fills them back from a cursor at the same positions. So the Properties ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets must stay in step. The database
 * never generates the key.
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
import unnamed.PlaylistInfo;

/**
 * DAO for table "CHANNEL_ENTITY".
 */
public class ChannelEntityDao extends AbstractDao<PlaylistInfo, String> {

    public static final String TABLENAME = "CHANNEL_ENTITY";

    /**
     * Ordinal n of each property is column n of the table, bind index n+1 and cursor offset
     * offset+n. For example, Cover is ordinal 2, is bound at index 3 and is read at offset+2.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
    }

    public ChannelEntityDao(DaoConfig config, PlaybackDatabase daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, so an entity whose getId() is null cannot be inserted. NAME and COVER
        // may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_ENTITY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"COVER\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlaylistInfo entity) {
        // Clearing first means every field skipped below goes in as NULL, instead of keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlaylistInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PlaylistInfo readEntity(Cursor cursor, int offset) {
        PlaylistInfo entity = new PlaylistInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlaylistInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(PlaylistInfo entity, long rowId) {
        // The text key is chosen by the caller, so the SQLite rowId is ignored and the entity's
        // own id is returned as the key.
        return entity.getId();
    }

    @Override
    public String getKey(PlaylistInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PlaylistInfo entity) {
        // An entity counts as having a key only once its caller-set id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
