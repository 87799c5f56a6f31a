/*
 * A BMI entry screen where height and weight are typed through an on-screen keypad into
 * unit-specific fields and the BMI is shown with a category. onCreate runs bindViews, which finds
 * the views, builds the keypad and suppresses the soft keyboard, and then loadSavedValues, which
 * restores the height and the unit layout and attaches the text watcher to the active fields. Each
 * text change on a watched field calls recalculate, which converts the focused field into
 * centimetres or kilograms and updates the result views. The unit popups rewrite every field of
 * one dimension from the stored metric value and move the watcher to the fields being shown. Save
 * either schedules a rating dialog or writes a history record and opens the data screen.
 */
package scientific.math.calculator.activities;

import app.report.HomeKeyWatcher;
import app.report.NamedPrefs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.text.ParsePosition;

import app.tools.AppPrefs;
import app.tools.HistoryRepository;
import app.tools.UnitConverter;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;
import scientific.math.calculator.base.App;

import ui.popup.RateDialog;

/**
 * The activity is its own TextWatcher and click listener; unit switching adds it to or removes it
 * from individual fields, so only the watched fields trigger recalculate.
 */
public class BMISaveActivity extends Activity implements View.OnClickListener, TextWatcher {

    public ImageView backButton;
    public ImageView settingsButton;
    public TextView historyButton;

    public GridLayout keypadGrid;
    public TextView heightUnitButton;
    public TextView weightUnitButton;
    public TextView modeButtonA;
    public TextView modeButtonB;
    public TextView modeButtonC;

    public EditText weightKgInput;
    public EditText heightCmInput;
    public EditText heightFtInput;
    public EditText heightInInput;
    public EditText weightStInput;
    public EditText weightLbInput;
    public EditText weightPoundsInput;

    public TextView bmiCategoryView;
    public TextView bmiResultView;


    /**
     * The keypad scans this array for the field that has focus, so hidden fields of inactive units
     * are included and still receive keys if focused.
     */
    public EditText[] inputFields;


    /**
     * Held in centimetres and kilograms, because recalculate converts every unit into them; 0 is
     * treated as not entered.
     */
    public double height = 0;
    public double weight = 0;

    public HomeKeyWatcher homeKeyWatcher = null;
    /**
     * Set by the recents callback and cleared by the next home press, so that press does not
     * finish the activity.
     */
    public boolean recentAppsOpened = false;

    /**
     * Besides showing the dialog, this increments the stored show count and records the last-shown
     * day as whole days since the epoch, e.g. 172800000 ms / 86400000 gives day 2.
     */
    public void showRateDialog(boolean isCancelable) {
        RateDialog feedbackDialog = RateDialog.newInstance().setSourceTag(getResources().getString(R.string.unly_iOS7)).setSource(getResources().getString(R.string.android_app_name));
        feedbackDialog.setCancelable(isCancelable);
        feedbackDialog.show(getFragmentManager(), "RateDialog");
        NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("RATE_DIALOG_SHOWN_TIMES", NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("RATE_DIALOG_SHOWN_TIMES", 0) + 1);
        NamedPrefs.getInstance("default_sharepreferences_file_name").putLong("RATE_DIALOG_LAST_SHOWN_TIME", System.currentTimeMillis() / 86400000L);
    }

    /**
     * Nothing happens while the result view is empty, so a save needs a computed BMI. The toast
     * appears in both branches, but when the rating dialog is due, the dialog opens after 1000 ms
     * and no record is written or screen opened on that press.
     */
    public final void saveBmi() {
        if (!TextUtils.isEmpty(bmiResultView.getText())) {
            android.widget.Toast.makeText(this, "Saved", android.widget.Toast.LENGTH_SHORT).show();
            if (MainActivity.shouldShowRateDialog(2)) {
                App.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRateDialog(false);
                    }
                }, 1000);
            } else {
                // Height goes in as centimetres and weight as kilograms, narrowed to float; the
                // BMI is parsed back from its displayed one-decimal text, so the stored value is
                // the rounded one.
                HistoryRepository.insertBmiRecord(System.currentTimeMillis(), (float) height, (float) weight, NumberFormat.getInstance().parse(bmiResultView.getText().toString(), new ParsePosition(0)).floatValue());
                // These keys are the ones loadSavedValues reads the height back from on the next
                // visit.
                AppPrefs.getInstance().putFloat("key_now_weight", (float) weight);
                AppPrefs.getInstance().putFloat("key_now_height", (float) height);
                startActivity(new Intent(this, BMIDataActivity.class));
            }
        }
    }


    /**
     * Only the focused field of each dimension is read, so the other dimension keeps its last
     * computed value; an empty field counts as 0. Text such as "." makes Double.valueOf throw
     * before the views are touched, and afterTextChanged swallows that.
     */
    public final void recalculate() {
        if (heightCmInput.hasFocus()) {
            height = TextUtils.isEmpty(heightCmInput.getText().toString()) ? 0d : Double.valueOf(heightCmInput.getText().toString());
        } else if (heightFtInput.hasFocus() || heightInInput.hasFocus()) {
            // Feet and inches are read together so that either field being focused recomputes the
            // full height, with an empty part counting as 0.
            height = Double.valueOf(UnitConverter.feetInchesToCm(
                    TextUtils.isEmpty(heightFtInput.getText().toString()) ? 0d : Double.valueOf(heightFtInput.getText().toString()),
                    TextUtils.isEmpty(heightInInput.getText().toString()) ? 0d : Double.valueOf(heightInInput.getText().toString())));
        }

        // Weight mirrors the height logic: kilograms directly, stones plus pounds, or pounds
        // alone, each converted to kilograms.
        if (weightKgInput.hasFocus()) {
            weight = TextUtils.isEmpty(weightKgInput.getText().toString()) ? 0d : Double.valueOf(weightKgInput.getText().toString());
        } else if (weightLbInput.hasFocus() || weightStInput.hasFocus()) {
            double stones = TextUtils.isEmpty(weightStInput.getText().toString()) ? 0d : Double.valueOf(weightStInput.getText().toString());
            weight = Double.valueOf(UnitConverter.poundsAndStonesToKg(TextUtils.isEmpty(weightLbInput.getText().toString()) ? 0d : Double.valueOf(weightLbInput.getText().toString()), stones));
        } else if (weightPoundsInput.hasFocus()) {
            weight = Double.valueOf(UnitConverter.poundsToKg(TextUtils.isEmpty(weightPoundsInput.getText().toString()) ? 0d : Double.valueOf(weightPoundsInput.getText().toString())));
        }

        // When focus is on a weight field and height is still 0, it is taken from the cm text
        // first, then from feet and inches, so a height restored into either layout is picked up.
        if (height == 0d) {
            height = TextUtils.isEmpty(heightCmInput.getText().toString()) ? 0d : Double.valueOf(heightCmInput.getText().toString());
            if (height == 0d) {
                height = Double.valueOf(UnitConverter.feetInchesToCm(
                        TextUtils.isEmpty(heightFtInput.getText().toString()) ? 0d : Double.valueOf(heightFtInput.getText().toString()),
                        TextUtils.isEmpty(heightInInput.getText().toString()) ? 0d : Double.valueOf(heightInInput.getText().toString())));
            }
        }

        // Both values must be non-zero; otherwise, or if the calculation or category lookup
        // throws, both result views are cleared, which also disables saveBmi.
        if (height != 0d && weight != 0d) {
            try {
                double result = UnitConverter.calculateBmi(weight, height);
                // One decimal in the default locale, e.g. 24.96 becomes "25.0". saveBmi parses
                // this text back with the same locale's NumberFormat.
                bmiResultView.setText(String.format("%.1f", result));
                bmiCategoryView.setText(UnitConverter.bmiCategory(result));
            } catch (Throwable error) {
                bmiResultView.setText("");
                bmiCategoryView.setText("");
            }
        } else {
            bmiResultView.setText("");
            bmiCategoryView.setText("");
        }
    }


    /**
     * The popup is 300 by 300 pixels, focusable and offset (-50, 30) from the anchor. Each option
     * rewrites all weight fields from the kilogram value, attaches the watcher to the fields it
     * shows, swaps the visible layout and moves focus there.
     */
    public final void showWeightUnitPopup(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_weight_mode, null, false);
        PopupWindow mPopWindow = new PopupWindow(popupView, 300, 300, true);
        mPopWindow.showAsDropDown(anchor, -50, 30);

        popupView.findViewById(R.id.btn_mode_kg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher is detached from the fields that will be hidden before they are
                // rewritten, so those rewrites do not call recalculate through them.
                weightLbInput.removeTextChangedListener(BMISaveActivity.this);
                weightPoundsInput.removeTextChangedListener(BMISaveActivity.this);
                weightStInput.removeTextChangedListener(BMISaveActivity.this);
                // String concatenation prints the double, e.g. 70 kg becomes "70.0" and an unset
                // weight becomes "0.0".
                weightKgInput.setText("" + weight);

                weightPoundsInput.setText(UnitConverter.kgToPounds(weight));
                weightLbInput.setText(UnitConverter.kgToRemainderPounds(weight));
                weightStInput.setText(UnitConverter.kgToStones(weight));

                weightKgInput.addTextChangedListener(BMISaveActivity.this);
                findViewById(R.id.layout_weight_kg).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_weight_pounds).setVisibility(View.GONE);
                findViewById(R.id.layout_weight_stones).setVisibility(View.GONE);
                mPopWindow.dismiss();
                // Focus decides which field recalculate reads, so the newly shown kilogram field
                // becomes the source of weight.
                weightKgInput.requestFocus();
            }
        });

        popupView.findViewById(R.id.btn_mode_stones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pound and stone fields keep any watcher they already had here; only the
                // kilogram and pounds-only fields are detached.
                weightKgInput.removeTextChangedListener(BMISaveActivity.this);
                weightPoundsInput.removeTextChangedListener(BMISaveActivity.this);
                weightKgInput.setText("" + weight);

                weightPoundsInput.setText(UnitConverter.kgToPounds(weight));
                weightLbInput.setText(UnitConverter.kgToRemainderPounds(weight));
                weightStInput.setText(UnitConverter.kgToStones(weight));

                weightLbInput.addTextChangedListener(BMISaveActivity.this);
                weightStInput.addTextChangedListener(BMISaveActivity.this);
                findViewById(R.id.layout_weight_kg).setVisibility(View.GONE);
                findViewById(R.id.layout_weight_pounds).setVisibility(View.GONE);
                findViewById(R.id.layout_weight_stones).setVisibility(View.VISIBLE);
                mPopWindow.dismiss();
                // Focus lands on stones, and recalculate reads stones and the remaining pounds
                // together.
                weightStInput.requestFocus();
            }
        });

        popupView.findViewById(R.id.btn_mode_pounds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightKgInput.removeTextChangedListener(BMISaveActivity.this);
                weightLbInput.removeTextChangedListener(BMISaveActivity.this);
                weightStInput.removeTextChangedListener(BMISaveActivity.this);
                weightKgInput.setText("" + weight);

                weightPoundsInput.setText(UnitConverter.kgToPounds(weight));
                weightLbInput.setText(UnitConverter.kgToRemainderPounds(weight));
                weightStInput.setText(UnitConverter.kgToStones(weight));

                // The watcher is attached only after all fields are rewritten.
                weightPoundsInput.addTextChangedListener(BMISaveActivity.this);
                findViewById(R.id.layout_weight_kg).setVisibility(View.GONE);
                findViewById(R.id.layout_weight_pounds).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_weight_stones).setVisibility(View.GONE);
                mPopWindow.dismiss();
                weightPoundsInput.requestFocus();
            }
        });
    }

    /**
     * Must run before loadSavedValues and before any keypad press, because both read the fields
     * assigned here.
     */
    public final void bindViews() {
        backButton = findViewById(R.id.backBtn);
        settingsButton = findViewById(R.id.settingsBtn);
        historyButton = findViewById(R.id.historyBtn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BMISaveActivity.this, BMIDataActivity.class);
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BMISaveActivity.this, BMISettingActivity.class);
                startActivity(intent);
            }
        });

        // These fields are found before inputFields is built, buildKeypad is called and
        // disableSoftKeyboard runs, since all three need them non-null.
        weightKgInput = findViewById(R.id.text_weight_kg);
        heightCmInput = findViewById(R.id.text_height_cm);
        keypadGrid = findViewById(R.id.keypad_continer);
        bmiCategoryView = findViewById(R.id.bmi_category);
        bmiResultView = findViewById(R.id.bmi_result);
        heightFtInput = findViewById(R.id.text_feet);
        heightInInput = findViewById(R.id.text_in);
        weightStInput = findViewById(R.id.text_st);
        weightLbInput = findViewById(R.id.text_lb);
        weightPoundsInput = findViewById(R.id.text_pounds);

        inputFields = new EditText[]{
                weightKgInput,
                heightCmInput,
                heightFtInput,
                heightInInput,
                weightStInput,
                weightLbInput,
                weightPoundsInput
        };

        buildKeypad();
        disableSoftKeyboard();

        // All five unit buttons route to this activity's onClick.
        heightUnitButton = findViewById(R.id.btn_height_mode);
        heightUnitButton.setOnClickListener(this);
        weightUnitButton = findViewById(R.id.btn_weight_mode);
        weightUnitButton.setOnClickListener(this);
        modeButtonA = findViewById(R.id.mode_a);
        modeButtonA.setOnClickListener(this);
        modeButtonB = findViewById(R.id.mode_b);
        modeButtonB.setOnClickListener(this);
        modeButtonC = findViewById(R.id.mode_c);
        modeButtonC.setOnClickListener(this);
    }

    /**
     * Must run after bindViews, because it writes into the bound fields. In cm mode the watcher is
     * attached before setText, so the restored height triggers a recalculate. In feet/inch mode
     * the text is set first, so it does not. Height is restored only when non-zero; without one
     * the cm field, shown by the content view, is watched. Weight fields are left empty. A saved
     * height with a type other than 0 or 1 attaches no height watcher.
     */
    public final void loadSavedValues() {
        height = AppPrefs.getInstance().getFloat("key_now_height", 0f);
        // Type 0 is centimetres and type 1 is feet and inches; a missing key defaults to 0.
        int heightType = AppPrefs.getInstance().getInt("key_height_type", 0);
        // Type 0 is kilograms, 1 is pounds and 2 is stones with pounds; a missing key defaults to
        // 0.
        int weightType = AppPrefs.getInstance().getInt("key_weight_type", 0);

        if (height != 0) {
            if (heightType == 0) {
                heightCmInput.addTextChangedListener(this);
                heightCmInput.setText("" + height);
            } else if (heightType == 1) {
                heightFtInput.setText(UnitConverter.cmToFeet(height));
                heightInInput.setText(UnitConverter.cmToRemainderInches(height));

                heightFtInput.addTextChangedListener(this);
                heightInInput.addTextChangedListener(this);
                findViewById(R.id.layout_height_cm).setVisibility(View.GONE);
                findViewById(R.id.layout_height_feet_inch).setVisibility(View.VISIBLE);
            }
        } else {
            heightCmInput.addTextChangedListener(this);
        }

        // A weight type other than 0, 1 or 2 attaches no weight watcher and leaves the layout as
        // inflated.
        if (weightType == 0) {
            weightKgInput.addTextChangedListener(this);
        } else if (weightType == 1) {
            weightPoundsInput.addTextChangedListener(this);
            findViewById(R.id.layout_weight_kg).setVisibility(View.GONE);
            findViewById(R.id.layout_weight_pounds).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_weight_stones).setVisibility(View.GONE);
        } else if (weightType == 2) {
            weightStInput.addTextChangedListener(this);
            weightLbInput.addTextChangedListener(this);
            findViewById(R.id.layout_weight_kg).setVisibility(View.GONE);
            findViewById(R.id.layout_weight_pounds).setVisibility(View.GONE);
            findViewById(R.id.layout_weight_stones).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The window is set to keep the soft keyboard hidden, and setShowSoftInputOnFocus(false) is
     * invoked by reflection on each field so focusing a field does not open it; the keypad
     * supplies the input. If any reflective step throws, the trace is printed and the fields after
     * that point keep their default.
     */
    public final void disableSoftKeyboard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(weightKgInput, false);
            method.invoke(heightCmInput, false);
            method.invoke(heightFtInput, false);
            method.invoke(heightInInput, false);
            method.invoke(weightStInput, false);
            method.invoke(weightLbInput, false);
            method.invoke(weightPoundsInput, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Any exception from recalculate is dropped, so a partial entry such as "." leaves the
     * previous result on screen instead of crashing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            recalculate();
        } catch (Exception e) {
        }
    }


    /**
     * Built like the weight popup: each option rewrites every height field from the centimetre
     * value, attaches the watcher to the shown fields and moves focus there.
     */
    public final void showHeightUnitPopup(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_height_mode, null, false);
        PopupWindow mPopWindow = new PopupWindow(popupView, 300, 300, true);
        mPopWindow.showAsDropDown(view, -50, 30);

        popupView.findViewById(R.id.btn_mode_cm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feet and inches are detached first so that rewriting them does not recalculate
                // through them.
                heightFtInput.removeTextChangedListener(BMISaveActivity.this);
                heightInInput.removeTextChangedListener(BMISaveActivity.this);

                heightFtInput.setText(UnitConverter.cmToFeet(height));
                heightInInput.setText(UnitConverter.cmToRemainderInches(height));
                // The cm field is written before its watcher is attached, e.g. 170 cm shows
                // "170.0".
                heightCmInput.setText("" + height);

                heightCmInput.addTextChangedListener(BMISaveActivity.this);
                findViewById(R.id.layout_height_cm).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_height_feet_inch).setVisibility(View.GONE);
                mPopWindow.dismiss();
                heightCmInput.requestFocus();
            }
        });

        popupView.findViewById(R.id.btn_mode_feet_inch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detaching cm before its setText keeps the rewrite from recalculating; feet and
                // inches are watched only afterwards.
                heightCmInput.removeTextChangedListener(BMISaveActivity.this);
                heightCmInput.setText("" + height);

                heightFtInput.setText(UnitConverter.cmToFeet(height));
                heightInInput.setText(UnitConverter.cmToRemainderInches(height));

                heightFtInput.addTextChangedListener(BMISaveActivity.this);
                heightInInput.addTextChangedListener(BMISaveActivity.this);
                findViewById(R.id.layout_height_cm).setVisibility(View.GONE);
                findViewById(R.id.layout_height_feet_inch).setVisibility(View.VISIBLE);
                mPopWindow.dismiss();
                heightFtInput.requestFocus();
            }
        });
    }

    /**
     * Sixteen labels fill a 4 by 4 grid in row order: row is index / 4 and column is index % 4, so
     * "Save" at index 11 sits at row 2, column 3, and index 15 at row 3, column 3. Zero width and
     * height with weight 1 make every cell an equal share of the grid.
     */
    public final void buildKeypad() {
        String[] keypadDataItems = new String[]{
                "7", "8", "9", "Clear",
                "4", "5", "6", "",
                "1", "2", "3", "Save",
                "0", "", ".", ""
        };

        for (int offsetIndex = 0; offsetIndex < keypadDataItems.length; offsetIndex++) {
            final String label = keypadDataItems[offsetIndex];
            TextView labelView = new TextView(this);
            labelView.setText(label);
            labelView.setGravity(Gravity.CENTER);
            labelView.setTextSize(20);

            GridLayout.Spec rowSpec = GridLayout.spec(offsetIndex / 4, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(offsetIndex % 4, 1f);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            layoutParams.width = 0;
            layoutParams.height = 0;

            RelativeLayout btnLayout = new RelativeLayout(this);

            RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            // A final copy of the loop index lets the click listener test for the bottom-right
            // key.
            final int index = offsetIndex;
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys act on whichever field currently has focus; with no field focused, a
                    // press does nothing.
                    for (int i = 0; i < inputFields.length; i++) {
                        EditText textView = inputFields[i];
                        if (textView.hasFocus()) {
                            // The bottom-right key (index 15) acts as a second save key.
                            if (label.equals("Save")
                                    || index == 15) {
                                saveBmi();
                            } else if (label.equals("Clear")) {
                                // Deletes the one character before the cursor; an empty field or a
                                // cursor at position 0 is left unchanged.
                                if (!TextUtils.isEmpty(textView.getText()) && textView.getSelectionStart() > 0) {
                                    textView.getText().delete(textView.getSelectionStart() - 1, textView.getSelectionStart());
                                }
                            } else {
                                Editable editable = textView.getText();
                                if (editable.length() == 0) {
                                    editable.append(label);
                                } else {
                                    // Digits and the point go in at the cursor, e.g. "17" with the
                                    // cursor at 1 plus "5" gives "157"; blank keys insert empty
                                    // text.
                                    if (textView.getSelectionStart() == editable.length()) {
                                        editable.append(label);
                                    } else {
                                        editable.insert(textView.getSelectionStart(), label);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // The Clear key shows an image instead of its label. A long press empties only the cm
            // and kg fields, which recalculates if those fields are watched.
            if (label.equals("Clear")) {
                labelView.setBackgroundResource(R.mipmap.btn_delete);
                labelView.setText("");
                btnLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        heightCmInput.setText("");
                        weightKgInput.setText("");
                        return true;
                    }
                });
            } else if (label.equals("Save")
                    || offsetIndex == 15) {
                labelView.setTextColor(Color.WHITE);
                btnLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }

            btnLayout.addView(labelView, labelLayoutParams);
            keypadGrid.addView(btnLayout, layoutParams);
        }

    }

    /**
     * Back simply finishes, returning to whatever screen started this one.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The height unit button opens showHeightUnitPopup. The weight unit button and the three mode
        // buttons open showWeightUnitPopup.
        if (v.equals(heightUnitButton)) {
            showHeightUnitPopup(heightUnitButton);
        } else if (v.equals(weightUnitButton)) {
            showWeightUnitPopup(weightUnitButton);
        } else if (v.equals(modeButtonA)) {
            showWeightUnitPopup(modeButtonA);
        } else if (v.equals(modeButtonB)) {
            showWeightUnitPopup(modeButtonB);
        } else if (v.equals(modeButtonC)) {
            showWeightUnitPopup(modeButtonC);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_save);
        bindViews();
        loadSavedValues();
        try {
            // If the watcher constructor throws, the exception is ignored and homeKeyWatcher stays
            // null, which onDestroy checks.
            homeKeyWatcher = new HomeKeyWatcher(BMISaveActivity.this,
                    new HomeKeyWatcher.Callback() {

                        @Override
                        public void onLock() {
                        }

                        // A recents press arms a one-shot flag. The next home key then clears
                        // the flag instead of finishing.
                        @Override
                        public void onRecentApps() {
                            recentAppsOpened = true;
                        }

                        @Override
                        public void onHome() {
                            if (recentAppsOpened) {
                                recentAppsOpened = false;
                            } else {
                                // The home key without a preceding recents press closes the screen.
                                finish();
                            }
                        }
                    });

        } catch (Exception exception) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only a watcher that was actually created.
        if (null != homeKeyWatcher) homeKeyWatcher.unregister();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item finishes the screen; returning true marks every item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Only delegates to the superclass; nothing is saved on stop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
