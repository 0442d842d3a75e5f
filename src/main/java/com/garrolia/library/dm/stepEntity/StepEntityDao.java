/*
 * Maps StepEntity objects to rows of the STEP_ENTITY table for greenDAO. createTable and dropTable
 * run the DDL. Both bindValues variants write an entity's four fields into statement parameters 1
 * to 4, and readKey and the readEntity methods read the same four columns back from a cursor,
 * starting at a given offset. Property ordinals 0 to 3, the column order in CREATE TABLE, the bind
 * positions (ordinal + 1) and the cursor offsets must all stay in step. The id is a primitive
 * long, so every entity carries a key, and after an insert the new row id is written back into the
 * entity.
 */
package com.garrolia.library.dm.stepEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.library.dm.DbEntity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_ENTITY".
*/
public class StepEntityDao extends AbstractDao<StepEntity, Long> {

    public static final String TABLENAME = "STEP_ENTITY";

    /**
     * Properties of entity StepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal (0) is the column's position relative to the cursor offset. "_id" is the key
         * column name used in createTable.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * This column name is lowercase "today", unlike the other columns, and it must match the
         * quoted name in createTable.
         */
        public final static Property Today = new Property(1, String.class, "today", false, "today");
        public final static Property Step = new Property(2, String.class, "step", false, "STEP");
        public final static Property SystemCountStep = new Property(3, int.class, "systemCountStep", false, "SYSTEM_COUNT_STEP");
    }


    public StepEntityDao(DaoConfig config) {
        super(config);
    }
    
    public StepEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run against a database that already has the table without an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"today\" TEXT," + // 1: today
                "\"STEP\" TEXT," + // 2: step
                "\"SYSTEM_COUNT_STEP\" INTEGER NOT NULL );"); // 3: systemCountStep
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepEntity entity) {
        // Clearing first means a null today or step leaves its parameter unbound, which SQLite
        // stores as NULL. Without it, a reused statement would keep the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String today = entity.getToday();
        if (today != null) {
            stmt.bindString(2, today);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(3, step);
        }
        // The int step count is widened to long. It is always bound, which matches the NOT NULL
        // column.
        stmt.bindLong(4, entity.getSystemCountStep());
    }

    /**
     * Same binding as the DatabaseStatement variant, for the raw Android statement. The two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StepEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String today = entity.getToday();
        if (today != null) {
            stmt.bindString(2, today);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(3, step);
        }
        stmt.bindLong(4, entity.getSystemCountStep());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this read rows where this entity's columns start later, for example in a
        // joined query. The id is at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public StepEntity readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL text columns as null fields. For example, with offset 2 the
        // id is read from column 2 and systemCountStep from column 5.
        StepEntity entity = new StepEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // today
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // step
            cursor.getInt(offset + 3) // systemCountStep
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StepEntity entity, int offset) {
        // Fills an existing object in place rather than creating a new one, using the same column
        // order as the constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setToday(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSystemCountStep(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StepEntity entity, long rowId) {
        // SQLite's row id becomes the entity's id. For example, an insert that returns row id 5
        // leaves the entity with id 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StepEntity entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepEntity entity) {
        // Every call throws UnsupportedOperationException, so this DAO cannot be asked whether an
        // entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls write changed entities back by their key.
        return true;
    }
    

}
