/*
 * Maps log records between LogDataItem objects and rows of the LOG_DATA SQLite table for
 * greenDAO's AbstractDao. The key column _id is followed by nine nullable TEXT columns, NAME and
 * A1 to A8. The bind and read methods fill these from the entity's timestamp, tag, level, message,
 * source, stack trace, thread name, device and app version, in that order. Binding uses 1-based
 * statement indexes 1 to 10, while reading uses 0-based cursor offsets 0 to 9, so bind index n and
 * cursor offset n-1 refer to the same column. Any column change must be mirrored in Properties,
 * createTable, both bindValues overloads and both readEntity methods.
 */
package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;
import app.db.LogDataItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class LogDataDao extends AbstractDao<LogDataItem, Long> {

    public static final String TABLENAME = "LOG_DATA";

    /**
     * Properties of entity LogDataItem.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key held in _id, and ordinals 1 to 9 follow the column order in
         * createTable.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property A1 = new Property(2, String.class, "a1", false, "A1");
        public final static Property A2 = new Property(3, String.class, "a2", false, "A2");
        public final static Property A3 = new Property(4, String.class, "a3", false, "A3");
        public final static Property A4 = new Property(5, String.class, "a4", false, "A4");
        public final static Property A5 = new Property(6, String.class, "a5", false, "A5");
        public final static Property A6 = new Property(7, String.class, "a6", false, "A6");
        public final static Property A7 = new Property(8, String.class, "a7", false, "A7");
        public final static Property A8 = new Property(9, String.class, "a8", false, "A8");
    }

    public LogDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is NOT NULL; every other column accepts NULL, which matches the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"NAME\" TEXT," + // 1: name
                "\"A1\" TEXT," + // 2: a1
                "\"A2\" TEXT," + // 3: a2
                "\"A3\" TEXT," + // 4: a3
                "\"A4\" TEXT," + // 5: a4
                "\"A5\" TEXT," + // 6: a5
                "\"A6\" TEXT," + // 7: a6
                "\"A7\" TEXT," + // 8: a7
                "\"A8\" TEXT);"); // 9: a8
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_DATA\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void bindValues(SQLiteStatement stmt, LogDataItem entity) {
        // Clearing first makes every skipped parameter bind as NULL; otherwise a reused statement
        // could carry a value from the previous entity into a column whose getter now returns
        // null.
        stmt.clearBindings();
        // _id is INTEGER PRIMARY KEY, so the bound value becomes the row's SQLite rowid.
        stmt.bindLong(1, entity.getId());

        // The timestamp string goes into the NAME column, at bind index 2 and cursor offset 1.
        String name = entity.getTimestamp();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Each following field moves one index on: tag to A1 at 3, level to A2 at 4, and so on
        // until the app version at 10.
        String a1 = entity.getTag();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }

        String a2 = entity.getLevel();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }

        String a3 = entity.getMessage();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }

        String a4 = entity.getSource();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }

        String a5 = entity.getStackTrace();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }

        String a6 = entity.getThreadName();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }

        String a7 = entity.getDevice();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }

        // Last parameter, index 10, maps to A8 and cursor offset 9.
        String a8 = entity.getAppVersion();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    // Binds the entity's columns to a database statement.
    @Override
    public final void bindValues(DatabaseStatement stmt, LogDataItem entity) {
        // Mirrors the SQLiteStatement overload line for line; an edit to one must be made to the
        // other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getTimestamp();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String a1 = entity.getTag();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }

        String a2 = entity.getLevel();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }

        String a3 = entity.getMessage();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }

        String a4 = entity.getSource();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }

        String a5 = entity.getStackTrace();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }

        String a6 = entity.getThreadName();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }

        String a7 = entity.getDevice();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }

        String a8 = entity.getAppVersion();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    // Reads the primary key from the cursor row.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id sits at offset 0, the same position as the first constructor argument in readEntity.
        return cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row.
    @Override
    public LogDataItem readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull, so SQL NULL becomes Java null, and the
        // arguments follow the same order as bind indexes 1 to 10.
        LogDataItem entity = new LogDataItem(
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // a1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // a2
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // a3
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // a4
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // a5
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // a6
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // a7
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // a8
        );
        return entity;
    }

    // Stores the row id assigned on insert as the entity's key.
    @Override
    public final Long updateKeyAfterInsert(LogDataItem entity, long rowId) {
        // Because _id aliases the rowid, the row id from the insert is the key value itself.
        entity.setId(rowId);
        return rowId;
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public Long getKey(LogDataItem entity) {
        // A null entity yields a null key rather than being dereferenced.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // Reads the cursor row into an existing entity.
    @Override
    public void readEntity(Cursor cursor, LogDataItem entity, int offset) {
        // Reads into a temporary object, then copies all ten fields, so the caller's instance is
        // updated in place rather than replaced.
        LogDataItem read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.timestamp = read.timestamp;
        entity.tag = read.tag;
        entity.level = read.level;
        entity.message = read.message;
        entity.source = read.source;
        entity.stackTrace = read.stackTrace;
        entity.threadName = read.threadName;
        entity.device = read.device;
        entity.appVersion = read.appVersion;
    }

    /**
     * Every entity is treated as keyed, regardless of its id value.
     */
    @Override
    public boolean hasKey(LogDataItem entity) {
        return true;
    }

    /**
     * Permits greenDAO updates of existing LOG_DATA rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
