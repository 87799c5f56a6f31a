/*
 * Loads the three stored BMI settings into two radio groups and a text field when the screen is
 * created. It writes them back only when the save button is pressed, then closes; leaving any
 * other way keeps the old values. Each stored unit code maps to one radio button in both
 * directions.
 */
package scientific.math.calculator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.tools.AppPrefs;
import app.tools.UnitConverter;
import scientific.math.calculator.R;

/**
 * BMI settings: height unit (key_height_type: 0 cm, 1 ft+in), weight unit (key_weight_type: 0 kg,
 * 1 lb, 2 st+lb) and the weight in kg (key_weight).
 */
public class BMISettingActivity extends Activity {

    public RadioGroup heightTypeGroup;
    public RadioGroup weightTypeGroup;
    public EditText weightInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_setting);
        heightTypeGroup = findViewById(R.id.setting_height_type);
        weightTypeGroup = findViewById(R.id.setting_weight_type);
        weightInput = findViewById(R.id.setting_weight);

        // Any stored value other than 1 selects cm.
        heightTypeGroup.check(AppPrefs.getInstance().getInt("key_height_type", 0) == 1
                ? R.id.setting_height_feet_inch : R.id.setting_height_cm);
        int weightType = AppPrefs.getInstance().getInt("key_weight_type", 0);
        // Values other than 1 and 2 fall back to kg.
        weightTypeGroup.check(weightType == 1 ? R.id.setting_weight_pounds
                : weightType == 2 ? R.id.setting_weight_stones : R.id.setting_weight_kg);
        float weight = AppPrefs.getInstance().getFloat("key_weight", 0f);
        // 0 stands for no weight, so the field stays empty rather than showing "0.0".
        if (weight != 0f) {
            weightInput.setText(String.valueOf(weight));
        }

        findViewById(R.id.setting_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                // save runs first, so the values are applied before the screen closes.
                finish();
            }
        });
    }

    public final void save() {
        int heightId = heightTypeGroup.getCheckedRadioButtonId();
        int weightId = weightTypeGroup.getCheckedRadioButtonId();
        // With no button checked the id is -1, which stores 0 for both unit settings.
        AppPrefs.getInstance().putInt("key_height_type", heightId == R.id.setting_height_feet_inch ? 1 : 0);
        AppPrefs.getInstance().putInt("key_weight_type", weightId == R.id.setting_weight_pounds ? 1
                : weightId == R.id.setting_weight_stones ? 2 : 0);
        AppPrefs.getInstance().putFloat("key_weight", UnitConverter.parseFloatOrZero(weightInput.getText().toString()));
    }
}
