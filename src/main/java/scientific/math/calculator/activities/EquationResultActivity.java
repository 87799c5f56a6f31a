/*
 * Reads two string extras when created, shows the first as plain text and renders the second as
 * HTML in a WebView. A missing extra is shown as empty.
 */
package scientific.math.calculator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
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
        // The null base URL passed below gives the loaded page an about:blank origin.
        String result = getIntent().getStringExtra("intent_result");
        ((TextView) findViewById(R.id.equation_text)).setText(equations == null ? "" : equations);
        ((WebView) findViewById(R.id.equation_result))
                .loadDataWithBaseURL(null, result == null ? "" : result, "text/html", "utf-8", null);
    }
}
