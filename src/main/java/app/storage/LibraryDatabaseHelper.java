/*
 * Names the sh_lib.db file and its schema version for BaseOpenHelper, and runs LibraryTable's
 * table statement both on creation and on upgrade, without dropping anything first.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LibraryDatabaseHelper extends BaseOpenHelper {

    public static final String DB_NAME = "sh_lib.db";
    public static final int DB_VERSION = 1;

    public LibraryDatabaseHelper(Context context) {
        super(context, DB_NAME, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(LibraryTable.CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(LibraryTable.CREATE_TABLE_SQL);
    }
}
