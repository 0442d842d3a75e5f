/*
 * Stores SraechRewadDbEntry rows in the two-column table SRAECH_REWAD_DB_ENTRY, _id and CONTENT,
 * through greenDAO with a Long key. Writes go through clearBindings and then bindValues, which
 * binds only the non-null fields. Reads build or refresh an entity from the cursor columns at
 * offset and offset + 1. After an insert, updateKeyAfterInsert stores the new row id in the
 * entity.
 */
package com.garrolia.library.dm.searchDbEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.library.dm.DbEntity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SRAECH_REWAD_DB_ENTRY".
*/
public class SraechRewadDbEntryDao extends AbstractDao<SraechRewadDbEntry, Long> {

    public static final String TABLENAME = "SRAECH_REWAD_DB_ENTRY";

    /**
     * Properties of entity SraechRewadDbEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only two properties, so readEntity reads offsets 0 and 1 and bindValues uses indexes 1
         * and 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }


    public SraechRewadDbEntryDao(DaoConfig config) {
        super(config);
    }
    
    public SraechRewadDbEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists controls whether an existing table makes the statement fail; the open
        // helper's onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no time column, unlike the other two search tables; the order of saves is
        // kept only by the autoincrementing _id.
        db.execSQL("CREATE TABLE " + constraint + "\"SRAECH_REWAD_DB_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SRAECH_REWAD_DB_ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SraechRewadDbEntry entity) {
        // Without this clear, a null content would reuse the value bound by the previous call on
        // the same statement.
        stmt.clearBindings();
 
        // A set id is bound as the key; a null id leaves SQLite to assign one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Same two bindings as the DatabaseStatement overload, for the Android SQLiteStatement type;
     * both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SraechRewadDbEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SraechRewadDbEntry readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, with SQL NULL turned into Java null.
        SraechRewadDbEntry entity = new SraechRewadDbEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SraechRewadDbEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Writes the new row id into the entity and also returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SraechRewadDbEntry entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SraechRewadDbEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws here, since getId is called on it without a null check.
     */
    @Override
    public boolean hasKey(SraechRewadDbEntry entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
