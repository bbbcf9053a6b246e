/*
 * Maps SearchKeyEntity objects to SEARCH_KEY_ENTITY rows of a generated _id and a keyword. The
 * table allows each keyword once, and because _id comes from AUTOINCREMENT, rows ordered by _id
 * follow insertion order. updateKeyAfterInsert writes the new key back into the entity after
 * insert.
 */
package com.alpha.stream.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alpha.stream.data.db.entity.SearchKeyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.PlaybackDatabase;

/**
 * DAO for table "SEARCH_KEY_ENTITY".
 */
public class SearchKeyEntityDao extends AbstractDao<SearchKeyEntity, Long> {

    public static final String TABLENAME = "SEARCH_KEY_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
    }

    public SearchKeyEntityDao(DaoConfig config, PlaybackDatabase daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEYWORD is UNIQUE, so a plain insert of a keyword already stored fails. SQLite's INSERT
        // OR REPLACE instead deletes the old row and, if the id is left null, adds a new one with
        // a higher _id, which moves a repeated search to the end. Several NULL keywords can
        // coexist, because UNIQUE does not compare NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_KEY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEYWORD\" TEXT UNIQUE );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchKeyEntity entity) {
        // Clears the previous entity's bindings; a null id is then left for SQLite to assign.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchKeyEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchKeyEntity readEntity(Cursor cursor, int offset) {
        SearchKeyEntity entity = new SearchKeyEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchKeyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchKeyEntity entity, long rowId) {
        // Stores the generated _id in the entity so that it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchKeyEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchKeyEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
