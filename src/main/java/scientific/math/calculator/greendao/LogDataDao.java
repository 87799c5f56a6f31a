package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;
import app.db.LogDataItem;

import i3.O0OO0OO0Oo;
import i3.li111III;

import org.greenrobot.greendao.database.O0oO0oO0o;

/**
 * DAO for the LOG_DATA table, keyed by the time value in _id.
 */
public class LogDataDao extends O0OO0OO0Oo<LogDataItem, Long> {

    public static final String TABLENAME = "LOG_DATA";

    /**
     * Properties of entity LogDataItem.
     */
    public static class Properties {
        /**
         * Ten columns at positions 0 to 9, matching createTable and the read order below. Only
         * Time carries true, matching the _id PRIMARY KEY.
         */
        public final static li111III Time = new li111III(0, long.class, "time", true, "_id");
        public final static li111III Name = new li111III(1, String.class, "name", false, "NAME");
        public final static li111III A1 = new li111III(2, String.class, "a1", false, "A1");
        public final static li111III A2 = new li111III(3, String.class, "a2", false, "A2");
        public final static li111III A3 = new li111III(4, String.class, "a3", false, "A3");
        public final static li111III A4 = new li111III(5, String.class, "a4", false, "A4");
        public final static li111III A5 = new li111III(6, String.class, "a5", false, "A5");
        public final static li111III A6 = new li111III(7, String.class, "a6", false, "A6");
        public final static li111III A7 = new li111III(8, String.class, "a7", false, "A7");
        public final static li111III A8 = new li111III(9, String.class, "a8", false, "A8");
    }

    public LogDataDao(k3.O0OO0OO0Oo config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is nullable TEXT, so a row may hold nothing but its time.
        db.OO0O0O0o("CREATE TABLE " + constraint + "\"LOG_DATA\" (" +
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
    public static void dropTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_DATA\"";
        db.OO0O0O0o(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void OOO00O0OO(SQLiteStatement stmt, LogDataItem entity) {
        // Nine string columns are bound only when non-null. Clearing first is what makes each
        // skipped index write as NULL instead of the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        // Getters map to columns by position, not by name. getTimestamp() fills NAME at index 2,
        // getTag() fills A1, and so on through getAppVersion() into A8 at index 10. Reordering
        // either list shifts every later column.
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

    // Binds the entity's columns to a database statement.
    @Override
    public final void IIll11(O0oO0oO0o stmt, LogDataItem entity) {
        // Same getter-to-index order as the platform-statement version above. The two methods must
        // stay in step.
        stmt.OO0O0O0o();
        stmt.li111III(1, entity.getId());

        String name = entity.getTimestamp();
        if (name != null) {
            stmt.O0oO0oO0o(2, name);
        }

        String a1 = entity.getTag();
        if (a1 != null) {
            stmt.O0oO0oO0o(3, a1);
        }

        String a2 = entity.getLevel();
        if (a2 != null) {
            stmt.O0oO0oO0o(4, a2);
        }

        String a3 = entity.getMessage();
        if (a3 != null) {
            stmt.O0oO0oO0o(5, a3);
        }

        String a4 = entity.getSource();
        if (a4 != null) {
            stmt.O0oO0oO0o(6, a4);
        }

        String a5 = entity.getStackTrace();
        if (a5 != null) {
            stmt.O0oO0oO0o(7, a5);
        }

        String a6 = entity.getThreadName();
        if (a6 != null) {
            stmt.O0oO0oO0o(8, a6);
        }

        String a7 = entity.getDevice();
        if (a7 != null) {
            stmt.O0oO0oO0o(9, a7);
        }

        String a8 = entity.getAppVersion();
        if (a8 != null) {
            stmt.O0oO0oO0o(10, a8);
        }
    }

    // Reads the primary key from the cursor row.
    @Override
    public Long OOOOO0O0O0OO0O0O0O00O0OO0(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row.
    @Override
    public LogDataItem llll111111lllll11111lll(Cursor cursor, int offset) {
        // The constructor receives the columns in order 0 to 9. Its parameter order must match the
        // getter order used when binding, or values come back in different fields than they were
        // written from.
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
    public final Long llllllIlllIllllll1lll(LogDataItem entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the row id returned for an insert equals the bound time.
        // Rows with equal times conflict on the key.
        entity.setId(rowId);
        return rowId;
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public Long OOOO000OO00(LogDataItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
