/*
 * Stores action records in table aa_db of database aa_datas.db, reached through one shared
 * instance created by getInstance. getDatabase caches a writable handle in the database field and
 * reopens it whenever it is missing or closed. clearActions and queryActions both close that
 * handle when they finish, so each call opens the database again. These data methods synchronize
 * on the instance, so they do not overlap. onCreate builds two tables in one transaction, and
 * onUpgrade does nothing.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import scientific.math.model.ActionBean;

public class ActionDatabase extends SQLiteOpenHelper {
    public static ActionDatabase instance;
    public SQLiteDatabase database;

    /**
     * Deletes every row of aa_db. Any error is swallowed, and the handle is closed either way.
     */
    public synchronized void clearActions() {
        try {
            getDatabase().delete("aa_db", null, null);
        } catch (Throwable throwable) {
            // ignored
        }
        closeDatabase();
    }

    public synchronized void closeDatabase() {
        if (this.database != null && this.database.isOpen()) {
            this.database.close();
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        // The handle is reopened both before first use and after closeDatabase, since every
        // operation here closes it when done.
        if (this.database == null || !this.database.isOpen()) {
            this.database = getWritableDatabase();
        }
        return this.database;
    }

    public synchronized ArrayList<ActionBean> queryActions() {
        ArrayList<ActionBean> actionBeans = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery("select * from aa_db", null);
            // Column indexes are looked up only when there is at least one row, so an empty table
            // returns an empty list.
            if (cursor.moveToNext()) {
                int fun_id = cursor.getColumnIndex("fun_id");
                int rq_type = cursor.getColumnIndex("rq_type");
                int act = cursor.getColumnIndex("act");
                int act_id = cursor.getColumnIndex("act_id");
                int act_result = cursor.getColumnIndex("act_result");
                do {
                    // fun_id and rq_type are read as ints and the other three columns as strings.
                    actionBeans.add(ActionBean.create(cursor.getInt(fun_id), cursor.getInt(rq_type), cursor.getString(act), cursor.getString(act_id), cursor.getString(act_result)));
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            // On failure the caller still gets the rows collected before the error.
            throwable.printStackTrace();
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }
        return actionBeans;
    }

    public ActionDatabase(Context context) {
        super(context, "aa_datas.db", null, 1);
    }

    /**
     * The instance keeps the first context it was given, and later contexts are ignored.
     */
    public static synchronized ActionDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ActionDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // queryActions does not read the need_upload column.
            db.execSQL("create table if not exists aa_db(_id Integer primary key autoincrement, fun_id Integer, rq_type VARCHAR(20), act VARCHAR(100), act_id VARCHAR(100), act_result VARCHAR(100), need_upload Integer )  ");
            db.execSQL("create table if not exists aa_ad_db(_id Integer primary key autoincrement, rq_type VARCHAR(20), act VARCHAR(100), act_id VARCHAR(100), act_result VARCHAR(100)) ");
            // If either statement throws, endTransaction rolls both back and the error is only
            // printed.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
