/*
 * Abstract SQLiteOpenHelper taking a database name and version, with the default cursor factory
 * and two public boolean flags.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseOpenHelper extends SQLiteOpenHelper {
    public boolean autoCreate = true;
    public boolean pendingUpgrade = false;

    public BaseOpenHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
    }
}
