/*
 * Covers several small helpers: ConfigTasks queuing uploads on a background executor, CustomDialog
 * showing only the panels it has content for, HistoryRepository and the DAO session round-tripping
 * rows, and DebugLog writing only when enabled. The tests work directly on static state
 * (RecordUploader.calls, DebugLog.debugEnabled, the shared DAO session), so each test clears or
 * restores that state itself.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.LangOfflineItem;
import app.db.LogDataItem;
import app.db.SolveHistoryItem;
import app.report.ConfigTasks;
import app.report.RecordUploader;
import app.report2.AppReport;
import s4.DaoManager;
import scientific.math.calculator.R;
import scientific.math.calculator.evaluator.base.Base;
import utils.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void configTasksRunTheirUploadsInOrderOffTheMainThread() throws Exception {
        // calls is a shared recording list, cleared so that only this test's calls are compared.
        RecordUploader.calls.clear();
        ConfigTasks.postStringTask(RuntimeEnvironment.getApplication(), "t");
        ConfigTasks.postConfigTask(RuntimeEnvironment.getApplication(), new AppReport());
        ConfigTasks.postNameTask(RuntimeEnvironment.getApplication(), "n");
        ConfigTasks.postContextTask(RuntimeEnvironment.getApplication());
        ConfigTasks.postFlaggedTask(RuntimeEnvironment.getApplication(), "f", true);
        ConfigTasks.postInitCore(RuntimeEnvironment.getApplication());
        ConfigTasks.postInitAll(RuntimeEnvironment.getApplication());
        // An empty task queued after all the others is waited on; the ordered list expected below
        // relies on the executor running tasks in submission order, so its completion means every
        // earlier task has finished.
        NetworkUtils.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        // Each post maps to one recorded call, except postInitCore with four uploads and
        // postInitAll with five, starting with saveDeviceInfo and ending with saveActionBeans.
        assertEquals(List.of("saveRecordWithType t", "saveAppRecord", "recordEvent n", "uploadType101Records",
                "postRawLog f", "uploadType19Records", "uploadStoredRecords", "saveActionBeans", "uploadTimedRecords",
                "saveDeviceInfo", "uploadType19Records", "uploadStoredRecords", "uploadTimedRecords", "saveActionBeans"),
                new ArrayList<>(RecordUploader.calls));
    }

    @Test
    public void customDialogShowsOnlyWhatIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog dialog = new CustomDialog(activity);
        // Both panels stay hidden until content is given for them.
        assertEquals(View.GONE, dialog.contentPanel.getVisibility());
        assertEquals(View.GONE, dialog.customPanel.getVisibility());
        dialog.setTitle("Title");
        assertEquals("Title", ((TextView) dialog.topPanel.findViewById(R.id.title)).getText().toString());
        dialog.setCustomLayout(R.layout.item_popup_list);
        assertEquals(View.VISIBLE, dialog.customPanel.getVisibility());
        List<Integer> clicks = new ArrayList<>();
        dialog.setPositiveButton("OK", (d, which) -> clicks.add(which));
        dialog.show();
        assertEquals(View.VISIBLE, dialog.buttonPanel.getVisibility());
        dialog.positiveButton.performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        // A button click hands BUTTON_POSITIVE to the listener and dismisses the dialog.
        assertTrue(!dialog.isShowing());

        CustomDialog bare = new CustomDialog(activity);
        bare.show();
        // With no buttons set, the button panel stays hidden even after show.
        assertEquals(View.GONE, bare.buttonPanel.getVisibility());
    }

    @Test
    public void historyRepositoryKeepsSolveRecordsAndTheSessionsOtherTables() {
        HistoryRepository.addSolveRecord(2L, "x=1", "x = 1", 1);
        HistoryRepository.addSolveRecord(1L, "y=2", "y = 2", 0);
        // Records come back ordered by their first argument, so the one added second, with 1,
        // comes first.
        assertEquals("y=2", HistoryRepository.getSolveRecords().get(0).getExpression());
        assertEquals("x = 1", HistoryRepository.findSolveRecord("x=1").getResult());
        // findSolveRecord finds x=1 but not y=2; the two differ only in the last argument, 1
        // against 0.
        assertNull(HistoryRepository.findSolveRecord("y=2"));
        SolveHistoryItem gone = HistoryRepository.getSolveRecords().get(0);
        HistoryRepository.deleteSolveRecord(gone);
        assertEquals(1, HistoryRepository.getSolveRecords().size());

        DaoManager.getInstance().getDaoSession().langOfflineDao.insert(new LangOfflineItem(3L, "hello", "hola", 2));
        // detachAll drops the session's cached entities, so load reads the row back from the
        // database and every column is checked after a real round trip.
        DaoManager.getInstance().getDaoSession().langOfflineDao.detachAll();
        LangOfflineItem lang = DaoManager.getInstance().getDaoSession().langOfflineDao.load("hello");
        assertEquals("hola", lang.getValue());
        assertEquals(2, lang.getVersion());

        DaoManager.getInstance().getDaoSession().logDataDao.insert(
                new LogDataItem(5L, "t", "tag", "E", "msg", "src", "trace", "main", "dev", "1.0"));
        DaoManager.getInstance().getDaoSession().logDataDao.detachAll();
        LogDataItem log = DaoManager.getInstance().getDaoSession().logDataDao.load(5L);
        assertEquals("msg", log.getMessage());
        assertEquals("1.0", log.getAppVersion());
        assertEquals("trace", log.getStackTrace());
    }

    @Test
    public void debugLogNamesItsCallerOnlyWhenEnabled() {
        DebugLog.debugEnabled = false;
        DebugLog.logError("ctx", "hidden");
        DebugLog.debugEnabled = true;
        try {
            DebugLog.logError("ctx", "shown");
        } finally {
            DebugLog.debugEnabled = false;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(DebugLog.TAG);
        assertEquals(1, logs.size());
        // Only the enabled call is logged, and its message carries the caller text after the
        // message itself.
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("shown (by: ctx at: "));
        // The quick serialisable values of Base equal the radix: 16 for hexadecimal, 2 for binary.
        assertEquals(16, Base.HEXADECIMAL.getQuickSerializable());
        assertEquals(2, Base.BINARY.getQuickSerializable());
    }
}
