package scientific.math.calculator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.BmiData;
import app.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for the BMIDATA table. Each row is keyed by its time value, which is stored in the _id
 * column.
 */
public class BMIDataDao extends AbstractDao<BmiData, Long> {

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
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property Weight = new Property(1, double.class, "weight", false, "WEIGHT");
        public final static Property Height = new Property(2, double.class, "height", false, "HEIGHT");
        public final static Property BmiResult = new Property(3, double.class, "BmiResult", false, "BMI_RESULT");
    }

    public BMIDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed. True yields CREATE TABLE IF NOT EXISTS
        // "BMIDATA" (...), and false yields CREATE TABLE "BMIDATA" (...).
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BMIDATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"WEIGHT\" REAL NOT NULL ," + // 1: weight
                "\"HEIGHT\" REAL NOT NULL ," + // 2: height
                "\"BMI_RESULT\" REAL NOT NULL );"); // 3: BmiResult
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BMIDATA\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a platform statement.
    @Override
    public final void bindValues(SQLiteStatement stmt, BmiData entity) {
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
    public final void bindValues(DatabaseStatement stmt, BmiData entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindDouble(2, entity.getWeight());
        stmt.bindDouble(3, entity.getHeight());
        stmt.bindDouble(4, entity.getBmi());
    }

    // Reads the primary key from the cursor row.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row.
    @Override
    public BmiData readEntity(Cursor cursor, int offset) {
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
    public final Long updateKeyAfterInsert(BmiData entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id. The returned row id
        // therefore equals the bound time: 42 in gives 42 back.
        entity.setId(rowId);
        return rowId;
    }

    // Returns the entity's key, or null for a null entity.
    @Override
    public Long getKey(BmiData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // Reads the cursor row into an existing entity.
    @Override
    public void readEntity(Cursor cursor, BmiData entity, int offset) {
        BmiData read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.weight = read.weight;
        entity.height = read.height;
        entity.bmi = read.bmi;
    }

    @Override
    public boolean hasKey(BmiData entity) {
        return true;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
