/*
 * Exercises the BMI entry, settings and data screens the way a user would, through the on-screen
 * keypad, the unit popups, the menus and the chart, and checks both the values shown and what
 * reaches HistoryRepository and AppPrefs. type() sends keys to whichever field it focuses, so its
 * field argument decides where the digits land, and BMISaveActivity recomputes the result as keys
 * arrive. BMIDataActivity reads records inserted directly into HistoryRepository when it opens, so
 * tests insert records before calling openData().
 */
package scientific.math.calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.report.NamedPrefs;
import app.tools.AppPrefs;
import app.tools.DateUtils;
import app.tools.HistoryRepository;
import scientific.math.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class BmiScreensTest {

    /**
     * Focuses the field, then for each key clicks every keypad cell whose first child's text
     * equals that key. A key missing from the keypad is skipped silently, and a label shared by
     * two cells would be pressed twice. Every cell must be a ViewGroup whose first child is a
     * TextView, or the casts throw.
     */
    private static void type(BMISaveActivity screen, EditText field, String... keys) {
        field.requestFocus();
        GridLayout grid = screen.keypadGrid;
        for (String key : keys) {
            // Clear is pressed by its position and removes one character: in the first test, "70"
            // becomes "7" and then "75" after the 5.
            if (key.equals("Clear")) {
                grid.getChildAt(3).performClick(); // the Clear key shows only its image
                continue;
            }
            for (int i = 0; i < grid.getChildCount(); i++) {
                ViewGroup cell = (ViewGroup) grid.getChildAt(i);
                if (((TextView) cell.getChildAt(0)).getText().toString().equals(key)) cell.performClick();
            }
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the most recent popup that the application shadow recorded, so it must be called
     * right after the click that opened the wanted popup.
     */
    private static View popupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Measures and lays out the window at exactly 320 by 470 px, so that the progress-bar widths
     * and chart pixel positions the tests compute against are fixed; the one-second idle lets work
     * posted after layout run.
     */
    private static BMIDataActivity openData() {
        BMIDataActivity screen = Robolectric.buildActivity(BMIDataActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    @Test
    public void entryShowsTheBmiAndSavesTheDaysRecord() {
        // Setting this key to 1 lets Save store a record; without it, as
        // firstSaveOfAnInstallShowsTheRateDialogInstead shows, Save opens the rate dialog and
        // stores nothing.
        NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("FRIST_TIME_RESULT_2", 1);
        BMISaveActivity screen = Robolectric.buildActivity(BMISaveActivity.class).setup().get();
        // 70 kg at 175 cm gives 70 / 1.75² = 22.86, shown to one decimal as 22.9, which falls in
        // the Healthy band.
        type(screen, screen.weightKgInput, "7", "0");
        type(screen, screen.heightCmInput, "1", "7", "5");
        assertEquals("22.9", text(screen.getWindow().getDecorView(), R.id.bmi_result));
        assertEquals("Healthy", text(screen.getWindow().getDecorView(), R.id.bmi_category));

        // Save is pressed on the keypad; it opens the data screen and keeps the weight as
        // key_now_weight.
        type(screen, screen.weightKgInput, "Save");
        assertEquals(BMIDataActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(70f, AppPrefs.getInstance().getFloat("key_now_weight", 0f), 0f);
        // Clear then 5 turns 70 into 75; saving twice on the same day leaves a single record
        // holding the second weight.
        type(screen, screen.weightKgInput, "Clear", "5", "Save");
        assertEquals(1, HistoryRepository.getAllBmiRecords().size());
        assertEquals(75.0, HistoryRepository.findBmiRecord(DateUtils.startOfDay(System.currentTimeMillis())).getWeight(), 0);
    }

    /**
     * Under a German locale the result shows with a decimal comma, yet the stored BMI must still
     * be the number 22.9.
     */
    @Test
    public void commaDecimalLocaleSavesTheShownBmi() {
        NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("FRIST_TIME_RESULT_2", 1);
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            BMISaveActivity screen = Robolectric.buildActivity(BMISaveActivity.class).setup().get();
            type(screen, screen.heightCmInput, "1", "7", "5");
            type(screen, screen.weightKgInput, "7", "0");
            assertEquals("22,9", text(screen.getWindow().getDecorView(), R.id.bmi_result));
            type(screen, screen.weightKgInput, "Save");
            assertEquals(22.9, HistoryRepository.findBmiRecord(DateUtils.startOfDay(System.currentTimeMillis())).getBmi(), 1e-5);
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails;
            // otherwise later tests would see commas.
            Locale.setDefault(locale);
        }
    }

    /**
     * Without FRIST_TIME_RESULT_2 this save counts as the first one: the rate dialog appears
     * within a second of looper time and no record is stored.
     */
    @Test
    public void firstSaveOfAnInstallShowsTheRateDialogInstead() {
        BMISaveActivity screen = Robolectric.buildActivity(BMISaveActivity.class).setup().get();
        type(screen, screen.heightCmInput, "1", "8", "0");
        type(screen, screen.weightKgInput, "9", "0", "Save");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(screen.getFragmentManager().findFragmentByTag("RateDialog"));
        assertTrue(HistoryRepository.getAllBmiRecords().isEmpty());
    }

    @Test
    public void unitPopupsConvertTheValues() {
        BMISaveActivity screen = Robolectric.buildActivity(BMISaveActivity.class).setup().get();
        type(screen, screen.heightCmInput, "1", "7", "5");
        type(screen, screen.weightKgInput, "7", "0");
        screen.findViewById(R.id.mode_a).performClick();
        popupButton(R.id.btn_mode_stones).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_weight_stones).getVisibility());
        // 70 kg is 154.32 lb, which is 11 st with 0.32 lb left over, shown as 11.0 and 0.3.
        assertEquals("11.0", screen.weightStInput.getText().toString());
        assertEquals("0.3", screen.weightLbInput.getText().toString());
        screen.findViewById(R.id.mode_b).performClick();
        popupButton(R.id.btn_mode_pounds).performClick();
        assertEquals("154.3", screen.weightPoundsInput.getText().toString());
        type(screen, screen.weightPoundsInput, "Clear", "Clear", "Clear", "Clear", "Clear", "2", "2", "0");
        // 220 lb is 99.79 kg, and 99.79 / 1.75² = 32.58, shown as 32.6; the five Clears first
        // empty the five characters of "154.3".
        assertEquals("32.6", text(screen.getWindow().getDecorView(), R.id.bmi_result));
        assertEquals("Overweight", text(screen.getWindow().getDecorView(), R.id.bmi_category));

        screen.findViewById(R.id.btn_height_mode).performClick();
        popupButton(R.id.btn_mode_feet_inch).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_height_feet_inch).getVisibility());
        // 175 cm is 68.9 in, which is 5 ft plus 8.9 in.
        assertEquals("5.0", screen.heightFtInput.getText().toString());
        assertEquals("8.9", screen.heightInInput.getText().toString());
    }

    @Test
    public void settingsAreStoredAndReadByEntryAndData() {
        BMISettingActivity settings = Robolectric.buildActivity(BMISettingActivity.class).setup().get();
        ((RadioGroup) settings.findViewById(R.id.setting_height_type)).check(R.id.setting_height_feet_inch);
        ((RadioGroup) settings.findViewById(R.id.setting_weight_type)).check(R.id.setting_weight_pounds);
        settings.weightInput.setText("80");
        settings.findViewById(R.id.setting_save).performClick();
        assertTrue(settings.isFinishing());
        // The radio choices are stored as indices; feet/inch and pounds are both index 1.
        assertEquals(1, AppPrefs.getInstance().getInt("key_height_type", 0));
        assertEquals(1, AppPrefs.getInstance().getInt("key_weight_type", 0));

        AppPrefs.getInstance().putFloat("key_now_height", 175f);
        BMISaveActivity entry = Robolectric.buildActivity(BMISaveActivity.class).setup().get();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.layout_height_feet_inch).getVisibility());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.layout_weight_pounds).getVisibility());
        assertEquals("5.0", entry.heightFtInput.getText().toString());

        BMIDataActivity data = openData();
        // The 80 kg entered in settings shows as 176.4 lb (80 × 2.2046 = 176.37).
        assertEquals("176.4lb", text(data.getWindow().getDecorView(), R.id.weight_value));
        AppPrefs.getInstance().putInt("key_weight_type", 0);
        // Calling onRestart directly makes the open screen read key_weight_type again without
        // rebuilding it; set back to 0, the weight shows in kilograms.
        data.onRestart();
        assertEquals("80.0kg", text(data.getWindow().getDecorView(), R.id.weight_value));
    }

    @Test
    public void dataChartShowsChangeMarkerAndTappedPoint() {
        long today = System.currentTimeMillis();
        HistoryRepository.insertBmiRecord(DateUtils.addDays(today, -1), 175f, 72f, 23.5f);
        HistoryRepository.insertBmiRecord(today, 175f, 70f, 22.9f);
        BMIDataActivity screen = openData();
        View root = screen.getWindow().getDecorView();
        // Yesterday's 72 kg and today's 70 kg show as a 2.0 kg drop.
        assertEquals("↓2.0kg", text(root, R.id.weight_tip));
        assertEquals("BMI:22.9", text(root, R.id.bmi_value));
        LinearLayout bar = screen.findViewById(R.id.weight_progress);
        int margin = ((LinearLayout.LayoutParams) screen.findViewById(R.id.weight_bg).getLayoutParams()).leftMargin;
        // The formula maps the band from 18.5 to 24 (a width of 5.5) onto the second quarter of
        // the bar: (22.9 − 18.5) / 5.5 × 0.25 + 0.25 = 0.45 of the measured width, plus the bar's
        // own left margin, with one pixel of tolerance for rounding.
        double fraction = (22.9 - 18.5) / 5.5 * 0.25 + 0.25;
        assertEquals(bar.getMeasuredWidth() * fraction + ((LinearLayout.LayoutParams) bar.getLayoutParams()).leftMargin, margin, 1.0);

        LineChart chart = screen.chart;
        assertEquals(2, chart.getData().getDataSet().getEntries().size());
        // Releasing at the pixel of x = 0 selects yesterday's entry, whose BMI and weight then
        // replace today's in the header.
        float x = chart.xToPixel(0);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        assertEquals("BMI:23.5", text(root, R.id.bmi_value));
        assertEquals("72.0kg", text(root, R.id.now_weight_value));
    }

    @Test
    public void menuClearsKeepsTheWeekAndDeletesToday() {
        long today = System.currentTimeMillis();
        HistoryRepository.insertBmiRecord(DateUtils.addDays(today, -30), 175f, 75f, 24.5f);
        HistoryRepository.insertBmiRecord(today, 175f, 70f, 22.9f);
        BMIDataActivity screen = openData();
        // The week action deletes the record from 30 days ago and keeps today's.
        shadowOf(screen).clickMenuItem(R.id.action_week);
        assertEquals(1, HistoryRepository.getAllBmiRecords().size());
        // A record on today's day of the year, four years back, checks that the today action
        // deletes only this year's day and not every record that shares the day number.
        Calendar sameDayYearsAgo = Calendar.getInstance();
        sameDayYearsAgo.add(Calendar.YEAR, -4);
        sameDayYearsAgo.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        HistoryRepository.insertBmiRecord(sameDayYearsAgo.getTimeInMillis(), 175f, 80f, 26.1f);
        shadowOf(screen).clickMenuItem(R.id.action_today);
        assertNull(HistoryRepository.findBmiRecord(DateUtils.startOfDay(today)));
        assertEquals(1, HistoryRepository.getAllBmiRecords().size());
        HistoryRepository.insertBmiRecord(today, 175f, 70f, 22.9f);
        // Clearing empties the repository and leaves the chart holding an empty data set rather
        // than null data, since getDataSet() is called on it.
        shadowOf(screen).clickMenuItem(R.id.action_clear);
        assertTrue(HistoryRepository.getAllBmiRecords().isEmpty());
        assertEquals(0, screen.chart.getData().getDataSet().getEntries().size());
    }
}
