package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;
import app.db.SolveHistoryItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for the SOLVE_HISTORY table. The key is the expression string, not the time.
 */
public class SolveHistoryDao extends AbstractDao<SolveHistoryItem, String> {

    public static final String TABLENAME = "SOLVE_HISTORY";

    /**
     * Properties of entity SolveHistoryItem.
     */
    public static class Properties {
        /**
         * Expr sits at position 1 and is the one entry with true. Every key read must therefore
         * use offset + 1.
         */
        public final static Property Time = new Property(0, long.class, "time", false, "TIME");
        public final static Property Expr = new Property(1, String.class, "expr", true, "EXPR");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public SolveHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EXPR is TEXT PRIMARY KEY NOT NULL, so each expression has at most one row. A null
        // getExpression() leaves index 2 NULL, and the write fails on the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SOLVE_HISTORY\" (" +
                "\"TIME\" INTEGER NOT NULL ," + // 0: time
                "\"EXPR\" TEXT PRIMARY KEY NOT NULL ," + // 1: expr
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOLVE_HISTORY\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void bindValues(SQLiteStatement stmt, SolveHistoryItem entity) {
        // Clearing makes a skipped null value write as NULL rather than the previous entity's
        // text.
        stmt.clearBindings();
        // getId() goes into index 1, the TIME column, and getKind() goes into TYPE at index 4.
        stmt.bindLong(1, entity.getId());

        String expr = entity.getExpression();
        if (expr != null) {
            stmt.bindString(2, expr);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getKind());
    }

    // Binds the entity's columns to a database statement.
    @Override
    public final void bindValues(DatabaseStatement stmt, SolveHistoryItem entity) {
        // Same index order as the platform-statement version above. The two must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String expr = entity.getExpression();
        if (expr != null) {
            stmt.bindString(2, expr);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getKind());
    }

    // Reads the primary key (the expression column) from the cursor row.
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column, so it is read at offset + 1, not offset + 0.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    // Builds an entity from the cursor row.
    @Override
    public SolveHistoryItem readEntity(Cursor cursor, int offset) {
        SolveHistoryItem entity = new SolveHistoryItem(
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expr
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
                cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    // The key is the expression, so the row id is not used.
    @Override
    public final String updateKeyAfterInsert(SolveHistoryItem entity, long rowId) {
        // A TEXT key is not a row id alias. The row id SQLite assigns is ignored and the
        // expression is returned unchanged.
        return entity.getExpression();
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public String getKey(SolveHistoryItem entity) {
        if (entity != null) {
            return entity.getExpression();
        } else {
            return null;
        }
    }

    // Reads the cursor row into an existing entity.
    @Override
    public void readEntity(Cursor cursor, SolveHistoryItem entity, int offset) {
        SolveHistoryItem read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.expression = read.expression;
        entity.result = read.result;
        entity.kind = read.kind;
    }

    @Override
    public boolean hasKey(SolveHistoryItem entity) {
        return entity.getExpression() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
