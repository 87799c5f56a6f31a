/*
 * Keeps one DaoManager per application object and reuses it afterwards. The first getDaoSession
 * call opens the greenDAO session over calculator.db, and later calls return that same session. A
 * schema version change drops every table and recreates it, so stored rows do not survive an
 * upgrade.
 */
package s4;

import org.greenrobot.greendao.database.Database;

import app.db.DaoMaster;
import app.db.DaoSession;
import scientific.math.calculator.base.App;

/**
 * One greenDAO session over the app's database.
 */
public class DaoManager {

    public static final String DB_NAME = "calculator.db";

    public static DaoManager instance;

    /** The application whose database this session opened. */
    public final Object context = App.getAppContext();

    public DaoSession daoSession;

    /**
     * A new application instance (a fresh process) gets a new session.
     */
    public static synchronized DaoManager getInstance() {
        // The context is compared by reference, so only a different App object replaces the
        // manager.
        if (instance == null || instance.context != App.getAppContext()) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(App.getAppContext(), DB_NAME) {
                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
                }
            };
            // getWritableDb opens or creates the file, and that is where onCreate or onUpgrade
            // runs.
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
