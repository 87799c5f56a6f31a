/*
 * Reads and writes StatusResult rows in sh_lib_table through one lazily created instance backed by
 * a LibraryDatabaseHelper. The code field of StatusResult carries the row _id. Reads fill it in,
 * inserts store only entries whose code is negative, and deletes touch only entries whose code is
 * zero or more. Each write batch runs in a single transaction and rethrows failures wrapped in
 * Exception. A failed or empty query prints the error, if any, and returns null.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.report2.StatusResult;

public class LibraryDao {
    public static Object lock = new Object();
    public static volatile LibraryDao instance = null;


    /**
     * Double-checked locking: the volatile field lets a second thread see a fully built instance
     * without always taking the lock.
     */
    public final static LibraryDao getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LibraryDao(context);
                }
            }
        }
        return instance;
    }

    public SQLiteOpenHelper dbHelper;

    public LibraryDao(Context context) {
        // Uses the application context, so the long-lived instance holds no reference to the
        // caller's context.
        dbHelper = new LibraryDatabaseHelper(context.getApplicationContext());
    }

    public List<StatusResult> queryByPtlId(int ptlId) {
        // Stays null, not an empty list, when nothing matches or the query fails.
        List<StatusResult> libs = null;
        Cursor cursor = null;
        try {
            String query = "select * from sh_lib_table where ptl_id = " + ptlId;
            cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                libs = new ArrayList<StatusResult>();
                do {
                    int colIdx = cursor.getColumnIndex("_id");
                    int id = cursor.getInt(colIdx);

                    colIdx = cursor.getColumnIndex("ptl_id");
                    int ptlid = cursor.getInt(colIdx);

                    colIdx = cursor.getColumnIndex("lib_str");
                    String libStr = cursor.getString(colIdx);

                    colIdx = cursor.getColumnIndex("lib_date");
                    String libDate = cursor.getString(colIdx);

                    // Columns map back onto the fields that toContentValues writes: ptl_id to
                    // type, lib_str to name, lib_date to message.
                    StatusResult lib = new StatusResult(ptlid, libStr, libDate);
                    // Storing the row id here is what lets deleteLibraries find this row later.
                    lib.code = id;
                    libs.add(lib);

                } while (cursor.moveToNext());
            }
        } catch (SQLException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return libs;
    }

    public void deleteLibraries(List<StatusResult> libraries) throws Exception {
        if (libraries == null) {
            return;
        }

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (int i = 0; i < libraries.size(); i++) {
                // A negative code marks an entry that was never stored, so there is no row to
                // delete.
                if (libraries.get(i).code >= 0) {
                    db.execSQL("delete from sh_lib_table where _id = " + libraries.get(i).code);
                }
            }
            // Without this mark, endTransaction rolls back every delete in the batch.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Any failure aborts the whole batch, and no deletes are kept.
            throw new Exception(e);
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * _id is left out so SQLite assigns it.
     */
    public ContentValues toContentValues(StatusResult lib) {
        ContentValues values = new ContentValues();
        values.put("ptl_id", lib.type);
        values.put("lib_str", lib.name);
        values.put("lib_date", lib.message);
        return values;
    }

    public long insertLibraries(List<StatusResult> libraries) throws Exception {
        if (libraries == null) {
            return 0;
        }

        // The result is the row id of the last insert, 0 when no entry was new, or -1 if the last
        // insert failed. The code fields in the list are not updated.
        long id = 0;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (int i = 0; i < libraries.size(); i++) {
                StatusResult lib = libraries.get(i);
                // only entries without a row id are new
                if (lib.code < 0) {
                    id = db.insert("sh_lib_table", null, toContentValues(lib));
                }
            }
            // Without this mark, endTransaction rolls back every insert in the batch.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        return id;
    }
}
