/*
 * Maps calculator history entries between CalHistoryItem objects and rows of the CAL_HISTORY
 * SQLite table, on behalf of greenDAO's AbstractDao, which calls these overrides when it inserts,
 * updates, loads or deletes rows. Writing goes through bindValues, and reading goes through
 * readEntity and readKey. The column order 0 _id, 1 EXPR, 2 RESULT, 3 TYPE is shared by four
 * places: the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes and the 0-based
 * cursor offsets. A column change therefore has to be made in all four.
 */
package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.CalHistoryItem;
import app.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class CalHistoryDao extends AbstractDao<CalHistoryItem, Long> {

    public static final String TABLENAME = "CAL_HISTORY";

    /**
     * Properties of entity CalHistoryItem.
     */
    public static class Properties {
        /**
         * The time property is the primary key and is stored in the _id column, which readKey,
         * getKey and updateKeyAfterInsert all treat as the entity's id.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property Expr = new Property(1, String.class, "expr", false, "EXPR");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public CalHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the table's rowid, which
        // is why updateKeyAfterInsert can write the insert row id back as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CAL_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"EXPR\" TEXT," + // 1: expr
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAL_HISTORY\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void bindValues(SQLiteStatement stmt, CalHistoryItem entity) {
        // Clearing first matters because the two string columns are bound only when non-null;
        // without it, a reused statement would keep the previous entity's text instead of writing
        // NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        // A null input leaves parameter 2 unbound, which SQLite stores as NULL in the nullable
        // EXPR column.
        String expr = entity.getInput();
        if (expr != null) {
            stmt.bindString(2, expr);
        }

        String result = entity.getOutput();
        if (result != null) {
            stmt.bindString(3, result);
        }
        // TYPE is NOT NULL, so it is bound unconditionally.
        stmt.bindLong(4, entity.getType());
    }

    // Binds the entity's columns to a database statement.
    @Override
    public final void bindValues(DatabaseStatement stmt, CalHistoryItem entity) {
        // Same bindings as the SQLiteStatement overload; the two must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String expr = entity.getInput();
        if (expr != null) {
            stmt.bindString(2, expr);
        }

        String result = entity.getOutput();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());
    }

    // Reads the primary key from the cursor row.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row.
    @Override
    public CalHistoryItem readEntity(Cursor cursor, int offset) {
        // Cursor indexes are offset-relative so the row can be read when these columns do not
        // start at position 0, and each nullable text column maps SQL NULL to Java null.
        CalHistoryItem entity = new CalHistoryItem(
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expr
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
                cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    // Stores the row id assigned on insert as the entity's key.
    @Override
    public final Long updateKeyAfterInsert(CalHistoryItem entity, long rowId) {
        // Returns the same value it stores, so greenDAO uses it as the identity key.
        entity.setId(rowId);
        return rowId;
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public Long getKey(CalHistoryItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // Reads the cursor row into an existing entity.
    @Override
    public void readEntity(Cursor cursor, CalHistoryItem entity, int offset) {
        // Builds a fresh object and copies its fields, so the caller's existing instance is
        // refreshed in place.
        CalHistoryItem read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.input = read.input;
        entity.output = read.output;
        entity.type = read.type;
    }

    /**
     * Every entity is reported as having a key, whatever its id holds.
     */
    @Override
    public boolean hasKey(CalHistoryItem entity) {
        return true;
    }

    /**
     * Allows greenDAO update calls on this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
