package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.BmiData;
import app.db.DaoSession;

import i3.O0OO0OO0Oo;
import i3.li111III;

import org.greenrobot.greendao.database.O0oO0oO0o;

/**
 * DAO for the BMIDATA table. Each row is keyed by its time value, which is stored in the _id
 * column.
 */
public class BMIDataDao extends O0OO0OO0Oo<BmiData, Long> {

    public static final String TABLENAME = "BMIDATA";

    /**
     * Properties of entity BmiData.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in a cursor row and the last is its SQL
         * name. Positions 0 to 3 must match the column order in createTable and the read order
         * below. Only Time carries true, matching the _id PRIMARY KEY.
         */
        public final static li111III Time = new li111III(0, long.class, "time", true, "_id");
        public final static li111III Weight = new li111III(1, double.class, "weight", false, "WEIGHT");
        public final static li111III Height = new li111III(2, double.class, "height", false, "HEIGHT");
        public final static li111III BmiResult = new li111III(3, double.class, "BmiResult", false, "BMI_RESULT");
    }

    public BMIDataDao(k3.O0OO0OO0Oo config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed. True yields CREATE TABLE IF NOT EXISTS
        // "BMIDATA" (...), and false yields CREATE TABLE "BMIDATA" (...).
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.OO0O0O0o("CREATE TABLE " + constraint + "\"BMIDATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"WEIGHT\" REAL NOT NULL ," + // 1: weight
                "\"HEIGHT\" REAL NOT NULL ," + // 2: height
                "\"BMI_RESULT\" REAL NOT NULL );"); // 3: BmiResult
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.O0OO0OO0Oo db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BMIDATA\"";
        db.OO0O0O0o(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void OOO00O0OO(SQLiteStatement stmt, BmiData entity) {
        // Clearing first stops values from an earlier entity staying bound on a reused statement.
        stmt.clearBindings();
        // Bind indices are 1-based, one above the cursor position of the same column. All four
        // columns are NOT NULL primitives, so every index is always bound.
        stmt.bindLong(1, entity.getId());
        stmt.bindDouble(2, entity.getWeight());
        stmt.bindDouble(3, entity.getHeight());
        // The BMI is stored as given and is not recomputed from weight and height here.
        stmt.bindDouble(4, entity.getBmi());
    }

    // Binds the entity's columns to a database statement.
    @Override
    public final void IIll11(O0oO0oO0o stmt, BmiData entity) {
        stmt.OO0O0O0o();
        stmt.li111III(1, entity.getId());
        stmt.IIll11(2, entity.getWeight());
        stmt.IIll11(3, entity.getHeight());
        stmt.IIll11(4, entity.getBmi());
    }

    // Reads the primary key from the cursor row.
    @Override
    public Long OOOOO0O0O0OO0O0O0O00O0OO0(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row.
    @Override
    public BmiData llll111111lllll11111lll(Cursor cursor, int offset) {
        BmiData entity = new BmiData(
                cursor.getLong(offset + 0), // time
                cursor.getDouble(offset + 1), // weight
                cursor.getDouble(offset + 2), // height
                cursor.getDouble(offset + 3) // BmiResult
        );
        return entity;
    }

    // Stores the row id assigned on insert as the entity's key.
    @Override
    public final Long llllllIlllIllllll1lll(BmiData entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id. The returned row id
        // therefore equals the bound time: 42 in gives 42 back.
        entity.setId(rowId);
        return rowId;
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public Long OOOO000OO00(BmiData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
