/*
 * Maps ChannelItemEntity objects to CHANNEL_ITEM_ENTITY rows, each linking a channel id to a
 * playlist id with a title and thumbnail. SQLite generates the _id key on insert, and
 * updateKeyAfterInsert copies it back into the entity, so a new entity should reach insert with a
 * null id. bindValues and readEntity use the same column positions as Properties and CREATE TABLE,
 * which must stay in step.
 */
package com.alpha.stream.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alpha.stream.data.db.entity.ChannelItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.PlaybackDatabase;

/**
 * DAO for table "CHANNEL_ITEM_ENTITY".
 */
public class ChannelItemEntityDao extends AbstractDao<ChannelItemEntity, Long> {

    public static final String TABLENAME = "CHANNEL_ITEM_ENTITY";

    /**
     * Ordinal n maps to bind index n+1 and cursor offset offset+n. For example, Title is ordinal
     * 3, is bound at 4 and is read at offset+3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelId = new Property(1, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property PlaylistId = new Property(2, String.class, "playlistId", false, "PLAYLIST_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Thumbnail = new Property(4, String.class, "thumbnail", false, "THUMBNAIL");
    }

    public ChannelItemEntityDao(DaoConfig config, PlaybackDatabase daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CHANNEL_ID\" TEXT," +
                "\"PLAYLIST_ID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"THUMBNAIL\" TEXT);");
        // The unique index allows each playlist id only once per channel id. A second row with
        // channel "c1" and playlist "p1" is rejected, while "p1" under "c2" is accepted. SQLite
        // treats NULLs as distinct here, so rows with a null channel or playlist id are not held
        // to this.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHANNEL_ITEM_ENTITY_CHANNEL_ID_PLAYLIST_ID ON \"CHANNEL_ITEM_ENTITY\"" +
                " (\"CHANNEL_ID\" ASC,\"PLAYLIST_ID\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelItemEntity entity) {
        // Clearing old bindings means every null field below is stored as NULL. With a null id,
        // SQLite picks the next key itself.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(2, channelId);
        }
        String playlistId = entity.getPlaylistId();
        if (playlistId != null) {
            stmt.bindString(3, playlistId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelItemEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChannelItemEntity readEntity(Cursor cursor, int offset) {
        ChannelItemEntity entity = new ChannelItemEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelItemEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlaylistId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbnail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChannelItemEntity entity, long rowId) {
        // Copies the key SQLite assigned into the entity, so later updates and deletes through
        // this DAO find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelItemEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChannelItemEntity entity) {
        // An entity counts as stored once it holds an id, which it gets from updateKeyAfterInsert
        // or readEntity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
