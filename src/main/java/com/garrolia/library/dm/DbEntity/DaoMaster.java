package com.garrolia.library.dm.DbEntity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garrolia.library.dm.searchDbEntity.SearchDbEntityDao;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntryDao;
import com.garrolia.library.dm.stepEntity.StepEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local database "i500_social": knows the four entity tables, creates and drops them,
 * and opens sessions (one DAO per table) on a database.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates the underlying database tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchEntityDao.createTable(db, ifNotExists);
        SearchDbEntityDao.createTable(db, ifNotExists);
        SraechRewadDbEntryDao.createTable(db, ifNotExists);
        StepEntityDao.createTable(db, ifNotExists);
    }

    /** Drops the underlying database tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchEntityDao.dropTable(db, ifExists);
        SearchDbEntityDao.dropTable(db, ifExists);
        SraechRewadDbEntryDao.dropTable(db, ifExists);
        StepEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchEntityDao.class);
        registerDaoClass(SearchDbEntityDao.class);
        registerDaoClass(SraechRewadDbEntryDao.class);
        registerDaoClass(StepEntityDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database file is first created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade, so a schema change loses the stored rows. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
