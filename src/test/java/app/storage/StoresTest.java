/*
 * Exercises three on-device stores through their public calls: the action table behind
 * ActionDatabase, the status rows kept by LibraryDao, and the profile preferences, mobile config
 * file and calculation cache. Each singleton's instance field is cleared before getInstance, so
 * the store is rebuilt on the application context Robolectric supplies for this test. Rows go in,
 * are read back and compared field by field, then removed and checked gone.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.report.CalCacheStore;
import app.report.MobileConfigStore;
import app.report.ProfilePrefs;
import app.report.AppState;
import app.report2.StatusResult;
import scientific.math.model.ActionBean;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void actionDatabaseReadsAndClearsItsRows() {
        ActionDatabase.instance = null;
        ActionDatabase db = ActionDatabase.getInstance(context);
        ContentValues row = new ContentValues();
        row.put("fun_id", 7);
        row.put("rq_type", 2);
        row.put("act", "open");
        row.put("act_id", "a1");
        row.put("act_result", "ok");
        // The row is written straight into the aa_db table by column name, so what is checked is
        // how queryActions maps those columns onto ActionBean fields, not an insert helper.
        db.getDatabase().insert("aa_db", null, row);
        List<ActionBean> actions = db.queryActions();
        assertEquals(1, actions.size());
        assertEquals(7, actions.get(0).funId);
        assertEquals("ok", actions.get(0).actResult);
        db.clearActions();
        assertTrue(db.queryActions().isEmpty());
    }

    @Test
    public void libraryDaoInsertsQueriesAndDeletesStoredRows() throws Exception {
        LibraryDao.instance = null;
        LibraryDao dao = LibraryDao.getInstance(context);
        List<StatusResult> rows = new ArrayList<>();
        rows.add(new StatusResult(1, "alpha", "2026-01-01"));
        rows.add(new StatusResult(2, "beta", "2026-01-02"));
        dao.insertLibraries(rows);
        // A null list is accepted and adds nothing; the later size of 1 for each id confirms it.
        dao.insertLibraries(null);
        List<StatusResult> ones = dao.queryByPtlId(1);
        assertEquals(1, ones.size());
        assertEquals("alpha", ones.get(0).name);
        assertTrue(ones.get(0).code >= 0);
        dao.deleteLibraries(ones);
        // Row 2 is still found below after this call, so only the copy of row 1 read back through
        // queryByPtlId is shown to delete; null is again tolerated.
        dao.deleteLibraries(rows);
        dao.deleteLibraries(null);
        // With no rows left for an id, queryByPtlId returns null rather than an empty list.
        assertNull(dao.queryByPtlId(1));
        assertEquals(1, dao.queryByPtlId(2).size());
    }

    @Test
    public void profileConfigAndCacheFiles() throws Exception {
        ProfilePrefs.instance = null;
        ProfilePrefs prefs = ProfilePrefs.getInstance();
        prefs.setWebCurrentTime(1234L);
        AppState.useSystemTime = true;
        try {
            assertEquals(1234L, prefs.getCurrentTime());
            assertEquals(1, prefs.getAppInitVersion());
            assertTrue(prefs.getCurrentTime() > 1234L);
        } finally {
            // Reset in finally so a failed assertion cannot leave the shared flag on for later
            // tests; once it is off, the stored 1234 comes back again.
            AppState.useSystemTime = false;
        }
        assertEquals(1234L, prefs.getCurrentTime());

        // With no file present the lookup yields -1, and after mobile.tmp is written into the
        // app's files directory the next call returns 42, so the value is read from the file on
        // each call rather than kept from the first miss.
        assertEquals(-1, MobileConfigStore.getLongValue("interval"));
        try (FileOutputStream out = context.openFileOutput("mobile.tmp", Context.MODE_PRIVATE)) {
            out.write("{\"interval\": 42}".getBytes());
        }
        assertEquals(42, MobileConfigStore.getLongValue("interval"));

        // An empty string stands for no cache, and the second write replaces the first instead of
        // appending to it.
        assertEquals("", CalCacheStore.readCache(context));
        CalCacheStore.writeCache("1+1=2", context);
        CalCacheStore.writeCache("2+2=4", context);
        assertEquals("2+2=4", CalCacheStore.readCache(context));
        // a two-byte character across the 1024-byte read chunks stays whole
        String longer = "1".repeat(1023) + "÷3";
        // The two-byte character takes bytes 1023 and 1024, counting from 0, so it straddles the
        // first chunk boundary.
        CalCacheStore.writeCache(longer, context);
        assertEquals(longer, CalCacheStore.readCache(context));
    }
}
