/*
 * Holds the greenDAO schema at version 6 and ties five DAO classes together. The static helpers
 * create or drop all of their tables, and the constructor registers each DAO class so that its
 * config lands in daoConfigMap. newSession hands those configs to a DaoSession. OpenHelper opens
 * the database with SCHEMA_VERSION and builds every table when the database is first created.
 */
package app.db;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import scientific.math.calculator.greendao.BMIDataDao;
import scientific.math.calculator.greendao.CalHistoryDao;
import scientific.math.calculator.greendao.LangOffilineDao;
import scientific.math.calculator.greendao.LogDataDao;
import scientific.math.calculator.greendao.SolveHistoryDao;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 6;

    /**
     * Drops the five tables in a fixed order; with ifExists set, each drop tolerates a table that
     * is absent.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        BMIDataDao.dropTable(db, ifExists);
        CalHistoryDao.dropTable(db, ifExists);
        LangOffilineDao.dropTable(db, ifExists);
        LogDataDao.dropTable(db, ifExists);
        SolveHistoryDao.dropTable(db, ifExists);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        BMIDataDao.createTable(db, ifNotExists);
        CalHistoryDao.createTable(db, ifNotExists);
        LangOffilineDao.createTable(db, ifNotExists);
        LogDataDao.createTable(db, ifNotExists);
        SolveHistoryDao.createTable(db, ifNotExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only for a new database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BMIDataDao.class);
        registerDaoClass(CalHistoryDao.class);
        registerDaoClass(LangOffilineDao.class);
        registerDaoClass(LogDataDao.class);
        registerDaoClass(SolveHistoryDao.class);
    }

    /**
     * With Session scope, an entity loaded twice by the same key through one session comes back as
     * the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick a different identity scope; the configs are the same ones the
     * constructor registered.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
