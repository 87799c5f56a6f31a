/*
 * Robolectric tests that drive the basic and scientific calculator pages through their keypads.
 * They check the input field, the live result, the history records and the editing keys. Each test
 * builds a fresh MainActivity through page, switches the ViewPager to the page it needs, and idles
 * the main looper so the fragment is ready. Keypad.tap finds keys by their label text, while the
 * delete and clear keys are reached by child index.
 */
package app.calc.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.CalHistoryItem;
import app.tools.HistoryRepository;
import scientific.math.calculator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CalculatorPagesTest {

    /**
     * Kept so a test can still reach the activity's fragment manager after page has returned.
     */
    private MainActivity main;

    private Fragment page(int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // false skips the page-change animation, so the fragment is current as soon as the looper
        // idles.
        main.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return main.fragments.get(index);
    }

    @Test
    public void basicPageEvaluatesStoresAndClears() {
        CalculatorFragment page = (CalculatorFragment) page(0);
        GridLayout keys = page.keypadGrid;
        // The result updates live as keys are typed: 7×8 is 56, 6÷3 is 2, and 56 - 2 is 54, so ×
        // and ÷ take precedence over -.
        Keypad.tap(keys, "7", "×", "8", "-", "6", "÷", "3");
        assertEquals("7×8-6÷3", page.inputField.getText().toString());
        assertEquals("54", page.resultView.getText().toString());

        // Equals moves the result into the input field and stores one history record holding the
        // original expression.
        Keypad.tap(keys, "=");
        assertEquals("54", page.inputField.getText().toString());
        List<CalHistoryItem> records = HistoryRepository.getCalcRecords();
        assertEquals(1, records.size());
        assertEquals("7×8-6÷3", records.get(0).getInput());
        assertEquals("54", records.get(0).getOutput());
        // the first result of an install shows the rate dialog a second later
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(main.getFragmentManager().findFragmentByTag("RateDialog"));
        assertEquals("54", page.inputField.getText().toString());

        // An operator typed after a result appends to it. Evaluating the dangling 54+ puts Error
        // in the result view.
        Keypad.tap(keys, "+");
        assertEquals("54+", page.inputField.getText().toString());
        Keypad.tap(keys, "=");
        assertEquals("Error", page.resultView.getText().toString());

        Keypad.tap(keys, "1", "2");
        // Places the cursor between 1 and 2, so the next key is inserted there and 12 becomes 152.
        page.inputField.setSelection(1);
        Keypad.tap(keys, "5");
        assertEquals("152", page.inputField.getText().toString());
        // With the cursor after the 5, a click on child 2 removes that 5 and leaves 12. A long
        // click on the same key empties both fields.
        page.keypadGrid.getChildAt(2).performClick();
        assertEquals("12", page.inputField.getText().toString());
        page.keypadGrid.getChildAt(2).performLongClick();
        assertEquals("", page.inputField.getText().toString());
        assertEquals("", page.resultView.getText().toString());
    }

    @Test
    public void scientificPageInsertsTemplatesAndEvaluates() {
        ScientificCalculatorFragment page = (ScientificCalculatorFragment) page(1);
        GridLayout keys = page.keypadGrid;
        // sin opens a template that the following keys fill in, and a° marks the angle as degrees,
        // so sin(30°) gives 0.5.
        Keypad.tap(keys, "sin", "3", "0", "a°");
        assertEquals("sin(30°)", page.inputField.getText().toString());
        assertEquals("0.5", page.resultView.getText().toString());
        Keypad.tap(keys, "=");
        assertEquals("0.5", page.inputField.getText().toString());
        assertEquals(1, HistoryRepository.getCalcRecords().size());

        // A long click on child 10 makes each new expression start from an empty field.
        page.keypadGrid.getChildAt(10).performLongClick();
        Keypad.tap(keys, "log", "2");
        // Moving the cursor one place back from the end puts the 8 before the template's last
        // character. With base 2, the log of 8 is 3.
        page.inputField.setSelection(page.inputField.getText().length() - 1);
        Keypad.tap(keys, "8", "=");
        assertEquals("3", page.inputField.getText().toString());

        page.keypadGrid.getChildAt(10).performLongClick();
        // % divides by 100, so 50% evaluates to 0.5.
        Keypad.tap(keys, "5", "0", "%", "=");
        assertEquals("0.5", page.inputField.getText().toString());

        page.keypadGrid.getChildAt(10).performLongClick();
        // The root key opens a template in the same way as sin. The 27 goes inside the brackets,
        // and its cube root, 3, shows live.
        Keypad.tap(keys, "\u00B3\u221A", "2", "7");
        assertEquals("³√(27)", page.inputField.getText().toString());
        assertEquals("3", page.resultView.getText().toString());
        page.keypadGrid.getChildAt(10).performLongClick();
        // Division by zero shows Error rather than an infinite value.
        Keypad.tap(keys, "1", "÷", "0", "=");
        assertEquals("Error", page.resultView.getText().toString());
    }
}
