/*
 * Drives the history screen end to end: calculations made on MainActivity's first calculator page
 * appear as rows in HistoryActivity, and the popup on each row copies its input or result, or
 * deletes it. The tests share stored records through HistoryRepository. The list and popup are
 * measured and laid out by hand so their child views exist to be clicked. A second test checks
 * that the clear menu item removes only calculation records and that the back view finishes the
 * screen.
 */
package scientific.math.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.calc.keypad.CalculatorFragment;
import app.tools.HistoryRepository;
import scientific.math.calculator.activities.HistoryActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    private static void calculate(CalculatorFragment page, String expression) {
        // Mirrors pressing equals: the input field shows the expression, the page is marked as
        // just evaluated, and the evaluator gets the page's result listener and history, so the
        // result is stored as a record.
        page.inputField.setText(expression);
        page.justEvaluated = true;
        page.evaluator.evaluate(expression, page.resultListener, page.history);
    }

    private static HistoryActivity open() {
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = screen.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        // A ListView creates its child views only during layout, so it is measured and laid out at
        // 320×470 before getChildAt is used.
        list.layout(0, 0, 320, 470);
        return screen;
    }

    /** Taps row, then the popup's item. */
    private static void choose(HistoryActivity screen, int row, int item) {
        ListView list = screen.listView;
        list.performItemClick(list.getChildAt(row), row, row);
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.popup_list_items);
        // measure(0, 0) passes an unspecified size on both axes, and the layout that follows gives
        // the RecyclerView room to bind its items so getChildAt finds them.
        items.measure(0, 0);
        items.layout(0, 0, 320, 480);
        items.getChildAt(item).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheCalculatorsRecordsAndActsOnThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalculatorFragment page = (CalculatorFragment) main.fragments.get(0);
        calculate(page, "1+1");
        // The main looper clock moves 5 ms forward, so the second calculation happens later than
        // the first.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MILLISECONDS);
        calculate(page, "6×7");

        HistoryActivity screen = open();
        assertEquals(2, screen.listView.getCount());
        View first = screen.listView.getChildAt(0);
        assertEquals("1+1", ((TextView) first.findViewById(R.id.history_input)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.history_output)).getText().toString());

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Popup item 0 copies the row's input and shows the copied toast, item 1 copies the
        // result, and item 2 deletes the record; row 0 is 1+1 and row 1 is 6×7.
        choose(screen, 1, 0);
        assertEquals("6×7", clipboard.getText().toString());
        assertEquals(screen.getString(R.string.history_copied), ShadowToast.getTextOfLatestToast());
        choose(screen, 1, 1);
        assertEquals("42", clipboard.getText().toString());
        choose(screen, 0, 2);
        assertEquals(1, screen.listView.getCount());
        // After row 0 is deleted only 6×7 is left, both in the list and in the repository.
        assertEquals("6×7", HistoryRepository.getCalcRecords().get(0).getInput());
    }

    @Test
    public void clearEmptiesTheCalculationHistoryOnlyAndBackCloses() {
        HistoryRepository.addCalcRecord(1L, "2+2", "4", 1);
        // A BMI record is stored alongside so the test can check that clearing the history leaves
        // it in place.
        HistoryRepository.insertBmiRecord(System.currentTimeMillis(), 170f, 60f, 20.8f);
        HistoryActivity screen = open();
        shadowOf(screen).clickMenuItem(R.id.action_clear_history);
        assertEquals(0, screen.listView.getCount());
        assertTrue(HistoryRepository.getCalcRecords().isEmpty());
        assertEquals(1, HistoryRepository.getAllBmiRecords().size());
        screen.findViewById(R.id.history_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
