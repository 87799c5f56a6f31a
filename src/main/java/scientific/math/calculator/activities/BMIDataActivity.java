/*
 * Shows stored BMI history as a line chart, with weights in kg, pounds, or stones and pounds
 * chosen by the "key_weight_type" preference. refreshChart reloads the shared records list from
 * HistoryRepository and builds the chart from it. The axis label formatter and the tap listener
 * later read that same list by entry index, so the list must be reloaded before the chart is
 * redrawn. showBmi slides a marker along a four-band progress bar and prints the value, and
 * updateWeightLabels fills the target, current and day-to-day change texts. Menu actions delete
 * stored records and then rebuild the chart.
 */
package scientific.math.calculator.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.db.BmiData;
import com.github.mikephil.charting.data.LineData;
import scientific.math.calculator.R;
import app.tools.AppPrefs;
import app.tools.DateUtils;
import app.tools.HistoryRepository;
import app.tools.UnitConverter;
import app.report.HomeKeyWatcher;

public class BMIDataActivity extends Activity {
    public LineChart chart;
    public TextView dateView;
    public TextView weightView;
    public TextView nowWeightView;
    public TextView weightChangeView;
    public ImageView backButton;
    public LinearLayout settingsLayout;

    /**
     * Data source for the chart. Each entry's x value is its index here, so the formatter and the
     * listener look records up by index. refreshChart refills this same object in place, so those
     * callbacks always see the latest load.
     */
    public List<BmiData> records = new ArrayList<>();

    public HomeKeyWatcher homeKeyWatcher = null;
    public boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_data_view);
        bindViews();
        // Views must be bound first, because refreshChart uses the chart, dateView and all of the
        // weight views.
        refreshChart();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void bindViews() {
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        chart = findViewById(R.id.line_chart);
        dateView = findViewById(R.id.date_value);
        weightView = findViewById(R.id.weight_value);
        nowWeightView = findViewById(R.id.now_weight_value);
        weightChangeView = findViewById(R.id.weight_tip);
        settingsLayout = findViewById(R.id.settings_layout);
        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent settingIntent = new Intent(BMIDataActivity.this, BMISettingActivity.class);
                startActivity(settingIntent);
            }
        });
    }

    public final void showWeek() {
        // Records outside the current week are dropped from storage for good, not just hidden.
        // Week numbering, and the year a week belongs to, follow the default Calendar locale.
        List<BmiData> oldDatas = HistoryRepository.getAllBmiRecords();
        List<BmiData> newDatas = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        now.setTime(new Date());
        // A record is kept only when both its week number and its week-year match the current
        // ones. Week-year, unlike calendar year, keeps the last days of December that fall in the
        // next year's week 1 in that week.
        for (BmiData data : oldDatas) {
            date.setTimeInMillis(data.getId());
            if (now.get(Calendar.WEEK_OF_YEAR) == date.get(Calendar.WEEK_OF_YEAR)
                    && now.getWeekYear() == date.getWeekYear()) {
                newDatas.add(data);
            }
        }
        // Storage is replaced by a full clear followed by a save of the kept list. refreshChart
        // then rebuilds from storage, not from newDatas.
        HistoryRepository.clearBmiRecords();
        HistoryRepository.saveBmiRecords(newDatas);
        refreshChart();
    }

    public final void refreshChart() {
        chart.clear();
        chart.invalidate();
        records.clear();
        // Each record's id is used as a millisecond timestamp here and in showWeek and showToday.
        records.addAll(HistoryRepository.getRecentBmiRecords());
        int index = 0;
        List<Entry> entryList = new ArrayList<>();
        for (BmiData data : records) {
            float value = (float) data.getBmi();
            // A BMI above 55, the top of the last band in showBmi, is drawn at 55, which keeps the
            // curve below the axis maximum of 60. For example, a BMI of 62.3 is plotted at 55.
            if (value > 55) value = 55;
            entryList.add(new Entry(index++, value));
        }
        int valueColor = Color.WHITE;
        LineDataSet dataSet = new LineDataSet(entryList, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setValueTextColor(valueColor);

        LineData chartData = new LineData(dataSet);

        chart.setDrawGridBackground(false);
        chart.setBackgroundResource(R.color.chart_bg);

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);

        chart.setDescription(null);

        xAxis.setDrawGridLines(false);
        yAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Starting the axis at -0.2 leaves a small gap before the first point at x = 0.
        xAxis.setAxisMinimum(-0.2f);

        yAxis.setAxisMaximum(60f);
        yAxis.setAxisMinimum(10f);
        // With the axis fixed at 10 to 60 and six labels requested, labels fall roughly every 10
        // BMI units.
        yAxis.setLabelCount(6, false);

        // Dashed reference line drawn across the plot at BMI 20.
        LimitLine limitLine = new LimitLine(20f);
        limitLine.enableDashedLine(5f, 10f, 3f);
        limitLine.setTextColor(getResources().getColor(R.color.transparent_white));

        yAxis.addLimitLine(limitLine);

        xAxis.setTextColor(valueColor);
        yAxis.setTextColor(valueColor);
        xAxis.setAxisLineColor(valueColor);
        yAxis.setAxisLineColor(valueColor);

        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to a record index. Indices past the last record get
                // an empty label. Every other index is labelled with that record's timestamp as a
                // short date.
                int index = (int) value;
                if (index >= records.size()) return "";
                return DateUtils.formatDate(records.get(index).getId(), DateUtils.SHORT_FORMAT);
            }
        });

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x value is its index in records, as set when the entries were built.
                BmiData data = records.get((int) e.getX());
                double weight = data.getWeight();
                // The weight is shown in the chosen unit, as updateWeightLabels shows it.
                int type = AppPrefs.getInstance().getInt("key_weight_type", 0);
                // Type 0 prints the raw kg float and type 1 converts to pounds. Any other value is
                // treated as stones plus leftover pounds.
                if (type == 0 || type == 1) {
                    String unit = type == 0 ? "kg" : "lb";
                    String weightString = (type == 0 ? String.valueOf((float) weight) : UnitConverter.kgToPounds(weight)) + unit;
                    SpannableString msp = new SpannableString(weightString);
                    // Only the number before the unit is doubled in size and coloured black. Both
                    // spans are added to the same msp, so the last setText shows both.
                    applyRelativeSize(nowWeightView, msp, 0, weightString.indexOf(unit), 2.0f);
                    applyForegroundColor(nowWeightView, msp, 0, weightString.indexOf(unit), Color.BLACK);
                } else {
                    String weightString = UnitConverter.kgToStones(weight) + ("st") +
                            UnitConverter.kgToRemainderPounds(weight) + ("lb");
                    SpannableString msp = new SpannableString(weightString);
                    applyRelativeSize(nowWeightView, msp, 0, msp.toString().indexOf("st"), 2.0f);
                    applyForegroundColor(nowWeightView, msp, 0, msp.toString().indexOf("st"), Color.BLACK);
                    // The pounds number runs from just after "st" (index plus its 2 characters) up
                    // to the start of "lb".
                    applyRelativeSize(nowWeightView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), 2.0f);
                    applyForegroundColor(nowWeightView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), Color.BLACK);
                }
                // Passes the unclamped BMI. showBmi clamps the marker position itself, while the
                // printed value keeps the full number.
                showBmi((float) records.get((int) e.getX()).getBmi());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setData(chartData);
        chart.setScaleYEnabled(false);

        // At most 7 x units are visible at once. The view scrolls so its left edge sits at size -
        // 6. With 10 records it starts at x = 4, showing the newest six points.
        chart.setVisibleXRange(0, 7);
        chart.moveViewToX(records.size() - 6);
        if (records.size() > 0) {
            // showBmi positions the marker from the progress bar's measured width, which is 0
            // until the layout has been measured. Deferring by 500 ms lets the first layout pass
            // run before the newest record's BMI is placed.
            dateView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBmi(records.get(records.size() - 1).getBmi());
                }
            }, 500);

        }
        // The date label always shows the current date, not the date of the selected record.
        dateView.setText(DateUtils.formatDate(System.currentTimeMillis(), DateUtils.FULL_FORMAT));
        // Runs after records is reloaded, because the change label depends on records.size().
        updateWeightLabels();
    }

    /**
     * Stored weights are read as kg from "key_weight" and "key_now_weight" and converted for
     * display. Types 0, 1 and 2 select kg, pounds, and stones plus pounds. Each number part is
     * doubled in size and coloured black.
     */
    public final void updateWeightLabels() {
        int type = AppPrefs.getInstance().getInt("key_weight_type", 0);
        String weightString = "";
        String unit = "";
        if (type == 0) {
            unit = "kg";
            // A float concatenated into a string uses Java's float text, so 70.5f becomes
            // "70.5kg".
            weightString = AppPrefs.getInstance().getFloat("key_weight", 0f) + unit;
            SpannableString msp = new SpannableString(weightString);
            applyRelativeSize(weightView, msp, 0, weightString.indexOf(unit), 2.0f);
            applyForegroundColor(weightView, msp, 0, weightString.indexOf(unit), Color.BLACK);
            String nowWeightString = AppPrefs.getInstance().getFloat("key_now_weight", 0f) + unit;
            SpannableString nowWeightSpan = new SpannableString(nowWeightString);
            applyRelativeSize(nowWeightView, nowWeightSpan, 0, nowWeightString.indexOf(unit), 2.0f);
            applyForegroundColor(nowWeightView, nowWeightSpan, 0, nowWeightString.indexOf(unit), Color.BLACK);
        } else if (type == 1) {
            unit = "lb";
            weightString = UnitConverter.kgToPounds(AppPrefs.getInstance().getFloat("key_weight", 0f)) + unit;
            SpannableString msp = new SpannableString(weightString);
            applyRelativeSize(weightView, msp, 0, weightString.indexOf(unit), 2.0f);
            applyForegroundColor(weightView, msp, 0, weightString.indexOf(unit), Color.BLACK);
            String nowWeightString = UnitConverter.kgToPounds(AppPrefs.getInstance().getFloat("key_now_weight", 0f)) + unit;
            SpannableString nowWeightSpan = new SpannableString(nowWeightString);
            applyRelativeSize(nowWeightView, nowWeightSpan, 0, nowWeightString.indexOf(unit), 2.0f);
            applyForegroundColor(nowWeightView, nowWeightSpan, 0, nowWeightString.indexOf(unit), Color.BLACK);
        } else if (type == 2) {
            // "stlb" is only placeholder text here. The spans below are located by searching for
            // "st" and "lb" separately.
            unit = "stlb";
            double w = AppPrefs.getInstance().getFloat("key_weight", 0f);
            weightString = UnitConverter.kgToStones(w) + ("st") +
                    UnitConverter.kgToRemainderPounds(w) + ("lb");
            SpannableString msp = new SpannableString(weightString);
            applyRelativeSize(weightView, msp, 0, msp.toString().indexOf("st"), 2.0f);
            applyForegroundColor(weightView, msp, 0, msp.toString().indexOf("st"), Color.BLACK);
            applyRelativeSize(weightView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), 2.0f);
            applyForegroundColor(weightView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), Color.BLACK);
            w = AppPrefs.getInstance().getFloat("key_now_weight", 0f);
            weightString = UnitConverter.kgToStones(w) + ("st") +
                    UnitConverter.kgToRemainderPounds(w) + ("lb");
            SpannableString nowWeightSpan = new SpannableString(weightString);
            applyRelativeSize(nowWeightView, nowWeightSpan, 0, nowWeightSpan.toString().indexOf("st"), 2.0f);
            applyForegroundColor(nowWeightView, nowWeightSpan, 0, nowWeightSpan.toString().indexOf("st"), Color.BLACK);
            applyRelativeSize(nowWeightView, nowWeightSpan, nowWeightSpan.toString().indexOf("st") + 2, nowWeightSpan.toString().indexOf("lb"), 2.0f);
            applyForegroundColor(nowWeightView, nowWeightSpan, nowWeightSpan.toString().indexOf("st") + 2, nowWeightSpan.toString().indexOf("lb"), Color.BLACK);
        }

        // With fewer than two records no change is computed, and the label shows zero in the
        // chosen unit.
        if (records.size() < 2) {
            if (type == 0 || type == 1) {
                weightString = "0.0" + unit;
            } else if (type == 2) {
                weightString = "0.0st0.0lb";
            }
        } else {
            long todayMillis = System.currentTimeMillis();
            long yesterdayMillis = DateUtils.addDays(todayMillis, -1);
            // Records are looked up by the start of today and the start of yesterday. A missing
            // day counts as weight 0, so today at 70.5 with no record yesterday shows "↑70.5kg".
            BmiData todayData = HistoryRepository.findBmiRecord(DateUtils.startOfDay(todayMillis));
            BmiData yesterdayData = HistoryRepository.findBmiRecord(DateUtils.startOfDay(yesterdayMillis));
            double todayWeight = 0;
            if (todayData != null) {
                todayWeight = todayData.getWeight();
            }
            double yesterdayWeight = 0;
            if (yesterdayData != null) {
                yesterdayWeight = yesterdayData.getWeight();
            }

            // For example, today 70.5 and yesterday 71.0 give -0.5, which the branch below prints
            // as "↓0.5kg" for type 0.
            double todayAddWeight = todayWeight - yesterdayWeight;
            if (todayAddWeight > 0) {
                if (type == 0) {
                    weightString = "↑" + todayAddWeight + unit;
                } else if (type == 1) {
                    weightString = "↑" + UnitConverter.kgToPounds(todayAddWeight) + unit;
                } else if (type == 2) {
                    weightString = "↑" + UnitConverter.kgToStones(todayAddWeight) + "st" +
                            UnitConverter.kgToRemainderPounds(todayAddWeight) + "lb";
                }
            } else if (todayAddWeight < 0) {
                if (type == 0) {
                    weightString = "↓" + (-todayAddWeight) + unit;
                } else if (type == 1) {
                    weightString = "↓" + UnitConverter.kgToPounds(-todayAddWeight) + unit;
                } else if (type == 2) {
                    weightString = "↓" + UnitConverter.kgToStones(-todayAddWeight) + "st" +
                            UnitConverter.kgToRemainderPounds(-todayAddWeight) + "lb";
                }
            } else {
                if (type == 0) {
                    weightString = "0.0kg";
                } else if (type == 1) {
                    weightString = "0.0lb";
                } else if (type == 2) {
                    weightString = "0.0st0.0lb";
                }
            }
        }
        SpannableString msp = new SpannableString(weightString);
        if (type == 0 || type == 1) {
            // The span range starts at 0, so an arrow, when present, is enlarged and coloured
            // along with the number.
            applyRelativeSize(weightChangeView, msp, 0, weightString.indexOf(unit), 2.0f);
            applyForegroundColor(weightChangeView, msp, 0, weightString.indexOf(unit), Color.BLACK);
        } else if (type == 2) {
            applyRelativeSize(weightChangeView, msp, 0, msp.toString().indexOf("st"), 2.0f);
            applyForegroundColor(weightChangeView, msp, 0, msp.toString().indexOf("st"), Color.BLACK);
            applyRelativeSize(weightChangeView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), 2.0f);
            applyForegroundColor(weightChangeView, msp, msp.toString().indexOf("st") + 2, msp.toString().indexOf("lb"), Color.BLACK);
        }
    }

    /**
     * Maps BMI onto four equal quarters of the bar: up to 18.5, 18.5 to 24, 24 to 35, and 35 to
     * 55. Within each quarter the position is linear. For example, BMI 21 gives (21 - 18.5) / 5.5
     * × 0.25 + 0.25 ≈ 0.364.
     */
    public final void showBmi(double bmi) {
        LinearLayout bmiBackView = findViewById(R.id.weight_bg);
        TextView bmiView = findViewById(R.id.bmi_value);
        LinearLayout layout = findViewById(R.id.weight_progress);
        int width = layout.getMeasuredWidth();
        // Each BMI band takes one quarter of the progress bar
        double fraction = 0;
        if (bmi <= 18.5) {
            fraction = (bmi / 18.5) * 0.25;
        } else if (bmi < 24) {
            fraction = (bmi - 18.5) / (24 - 18.5) * 0.25 + 0.25;
        } else if (bmi < 35) {
            fraction = (bmi - 24) / (35 - 24) * 0.25 + 0.5;
        } else {
            fraction = (bmi - 35) / (55 - 35) * 0.25 + 0.75;
        }
        // Values outside 0 to 55 are held to the bar's ends. For example, BMI 60 gives 1.0625,
        // which becomes 1.
        if (fraction < 0) fraction = 0;
        if (fraction > 1) fraction = 1;

        LinearLayout.LayoutParams markerParams = (LinearLayout.LayoutParams) bmiBackView.getLayoutParams();
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // From a fraction of 0.8 upward, only half of the bar's left margin is added, which pulls
        // the marker left near the bar's end. With width 400 and margin 20, BMI 21 gives a margin
        // of 145 + 20 = 165, while BMI 40 (fraction 0.8125) gives 325 + 10 = 335.
        if (fraction < 0.8) {
            markerParams.leftMargin = (int) (width * fraction + barParams.leftMargin);
        } else {
            markerParams.leftMargin = (int) (width * fraction + barParams.leftMargin * 0.5);
        }
        bmiBackView.setLayoutParams(markerParams);
        String bmiBgValue;
        DecimalFormat fnum = new DecimalFormat("0.0");
        bmiBgValue = "BMI:" + fnum.format(bmi);

        SpannableString msp = new SpannableString(bmiBgValue);
        // "BMI:" is 4 characters long, so colouring from index 4 covers just the number, as in
        // "BMI:21.0".
        applyForegroundColor(bmiView, msp, 4, msp.length(), Color.BLACK);
        bmiView.setText(msp);
    }

    public final void showToday() {
        List<BmiData> oldDatas = HistoryRepository.getAllBmiRecords();
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        now.setTime(new Date());
        // Only the first record dated today by day of year and year is deleted; the loop stops
        // after it.
        for (BmiData data : oldDatas) {
            date.setTimeInMillis(data.getId());
            // Matching uses calendar day-of-year and calendar year, unlike the week-year used by
            // showWeek.
            if (now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                    && now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                HistoryRepository.deleteBmiRecord(data);
                // The chart is rebuilt only when a record was actually deleted.
                refreshChart();
                break;
            }
        }
    }

    public final void clearRecords() {
        HistoryRepository.clearBmiRecords();
        refreshChart();
        // refreshChart only posts showBmi when records exist, so this explicit call moves the
        // marker to the bar's start and prints "BMI:0.0".
        showBmi(0.0);
    }

    /**
     * Adds the span to the caller's SpannableString and sets the text again each time. Calls on
     * the same msp therefore accumulate, and the view shows every span added so far. start and end
     * must form a valid range within msp.
     */
    public final void applyForegroundColor(TextView textView, SpannableString msp, int start, int end, int color) {
        msp.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(msp);
    }

    /**
     * Works like applyForegroundColor but scales the text size of the range. A proportion of 2.0f
     * doubles it.
     */
    public final void applyRelativeSize(TextView textView, SpannableString msp, int start, int end, float proportion) {
        msp.setSpan(new RelativeSizeSpan(proportion), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(msp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_bmi_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each action changes stored records and then rebuilds the chart.
        if (id == R.id.action_clear) {
            clearRecords();
            return true;
        } else if (id == R.id.action_week) {
            showWeek();
            return true;
        } else if (id == R.id.action_today) {
            showToday();
            return true;
        }
        // Any unmatched id, including home, still returns true; home also closes the screen.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is unregistered only if one was set.
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the activity returns after being stopped, such as from the settings screen opened
        // by settingsLayout, only the weight texts are refreshed from preferences. The chart and
        // records stay as last loaded.
        updateWeightLabels();
    }
}
