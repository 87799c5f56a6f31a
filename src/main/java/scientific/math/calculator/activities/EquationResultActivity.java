package scientific.math.calculator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import scientific.math.calculator.R;

/**
 * Shows the solver's equations (extra intent_x) and its answer (extra intent_result, HTML).
 */
public class EquationResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equation_result);
        String equations = getIntent().getStringExtra("intent_x");
        String result = getIntent().getStringExtra("intent_result");
        ((TextView) findViewById(R.id.equation_text)).setText(equations == null ? "" : equations);
        ((TextView) findViewById(R.id.equation_result)).setText(Html.fromHtml(result == null ? "" : result));
    }
}
