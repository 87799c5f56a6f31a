/*
 * Shows a full-screen view handed over through the static adView, which BaseActivity uses as the
 * content view. Without a view it falls back to the layout and finishes at once. onDestroy clears
 * the static view and runs onCloseCallback once before clearing it.
 */
package scientific.math.calculator.activities.adad;

import android.view.View;

import callback.VoidCallback;

import scientific.math.calculator.R;
import scientific.math.calculator.common.BaseActivity;

import app.tools.DebugLog;

public class FlurryFullActivity extends BaseActivity {

    public static View adView;
    public static VoidCallback onCloseCallback;

    @Override
    public View getContentView() {
        return adView;
    }

    @Override
    public void initView() {
        DebugLog.logError(FlurryFullActivity.class.getSimpleName(), "onInitView");
        if (adView == null) {
            finish();
            return;
        }
        // The close button is looked up in whichever content was set, so the handed-over view must
        // contain it.
        findViewById(R.id.id_full_screen_close).setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resolution_flurry_full;
    }

    @Override
    public void onDestroy() {
        adView = null;
        if (onCloseCallback != null) {
            onCloseCallback.call();
        }
        onCloseCallback = null;
        super.onDestroy();
    }
}
