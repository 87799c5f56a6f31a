/*
 * Closes itself at once: onCreate passes App.postToMainDelayed a Runnable that finishes the
 * activity, with a delay argument of 9.
 */
package scientific.math.calculator.activities;

import android.app.Activity;
import android.os.Bundle;

import scientific.math.calculator.base.App;

public class MathResultActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        App.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                MathResultActivity.this.finish();
            }
        }, 9L);
    }
}
