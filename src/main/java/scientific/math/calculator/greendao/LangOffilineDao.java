package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;
import app.db.LangOfflineItem;

import i3.O0OO0OO0Oo;
import i3.li111III;

import org.greenrobot.greendao.database.O0oO0oO0o;

/**
 * DAO for the LANG_OFFILINE table. Here the key is the expression string, not the time.
 */
public class LangOffilineDao extends O0OO0OO0Oo<LangOfflineItem, String> {

    public static final String TABLENAME = "LANG_OFFILINE";

    /**
     * Properties of entity LangOfflineItem.
     */
    public static class Properties {
        /**
         * Expr sits at position 1 and is the one entry with true. Every key read must therefore
         * use offset + 1.
         */
        public final static li111III Time = new li111III(0, long.class, "time", false, "TIME");
        public final static li111III Expr = new li111III(1, String.class, "expr", true, "EXPR");
        public final static li111III Result = new li111III(2, String.class, "result", false, "RESULT");
        public final static li111III Type = new li111III(3, int.class, "type", false, "TYPE");
    }

    public LangOffilineDao(k3.O0OO0OO0Oo config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EXPR is TEXT PRIMARY KEY NOT NULL, so each expression has at most one row. An entity
        // whose getKey() is null leaves index 2 NULL, and the write fails on the constraint.
        db.OO0O0O0o("CREATE TABLE " + constraint + "\"LANG_OFFILINE\" (" +
                "\"TIME\" INTEGER NOT NULL ," + // 0: time
                "\"EXPR\" TEXT PRIMARY KEY NOT NULL ," + // 1: expr
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANG_OFFILINE\"";
        db.OO0O0O0o(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void OOO00O0OO(SQLiteStatement stmt, LangOfflineItem entity) {
        // Clearing makes a skipped null value write as NULL rather than the previous entity's
        // text.
        stmt.clearBindings();
        // getId() goes into index 1, the TIME column, and getVersion() goes into TYPE at index 4.
        stmt.bindLong(1, entity.getId());

        String expr = entity.getKey();
        if (expr != null) {
            stmt.bindString(2, expr);
        }

        String result = entity.getValue();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getVersion());
    }

    // Binds the entity's columns to a database statement.
    @Override
    public final void IIll11(O0oO0oO0o stmt, LangOfflineItem entity) {
        // Same index order as the platform-statement version above. The two must stay in step.
        stmt.OO0O0O0o();
        stmt.li111III(1, entity.getId());

        String expr = entity.getKey();
        if (expr != null) {
            stmt.O0oO0oO0o(2, expr);
        }

        String result = entity.getValue();
        if (result != null) {
            stmt.O0oO0oO0o(3, result);
        }
        stmt.li111III(4, entity.getVersion());
    }

    // Reads the primary key (the expression column) from the cursor row.
    @Override
    public String OOOOO0O0O0OO0O0O0O00O0OO0(Cursor cursor, int offset) {
        // The key is the second column, so it is read at offset + 1, not offset + 0.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    // Builds an entity from the cursor row.
    @Override
    public LangOfflineItem llll111111lllll11111lll(Cursor cursor, int offset) {
        LangOfflineItem entity = new LangOfflineItem(
                cursor.getLong(offset + 0), // time
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expr
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
                cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    // The key is the expression, so the row id is not used.
    @Override
    public final String llllllIlllIllllll1lll(LangOfflineItem entity, long rowId) {
        // A TEXT key is not a row id alias. The row id SQLite assigns is ignored and no entity
        // field is set.
        return entity.getKey();
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public String OOOO000OO00(LangOfflineItem entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

}
