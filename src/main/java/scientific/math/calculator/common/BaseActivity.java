/*
 * Base activity whose final onCreate runs a fixed sequence and lets subclasses plug in through
 * hooks. It locks portrait orientation except on API 26 (O), calls super, then onPostSuperCreate.
 * If useContentView is true, it sets the content from getContentView when that is non-null, else
 * from getLayoutId, then builds the handler and calls initView. It always finishes by building a
 * watcher that closes the activity on home or recent apps. onDestroy unregisters that watcher
 * before calling super.
 */
package scientific.math.calculator.common;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.report.HomeKeyWatcher;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    public void onPostSuperCreate() {

    }

    public View getContentView() {
        return null;
    }

    public Handler handler;
    public boolean useContentView = true;
    public HomeKeyWatcher homeKeyWatcher = null;

    public final void initHandler() {
        // The handler is built once on the main looper and only forwards messages to
        // onHandleMessage, which subclasses override.
        if (handler == null) {
            handler = new Handler(this.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    onHandleMessage(msg);
                }
            };
        }
    }

    public void onHandleMessage(Message msg) {

    }

    public final void initHomeKeyWatcher() {
        try {
            // Recent apps or the home key finishes this activity. A screen lock does nothing.
            homeKeyWatcher = new HomeKeyWatcher(this, new HomeKeyWatcher.Callback() {
                @Override
                public void onLock() {

                }

                @Override
                public void onRecentApps() {
                    try {
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onHome() {
                    try {
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Runs before any content is set, so a subclass can set useContentView to false here and
        // skip the content, the handler and initView.
        onPostSuperCreate();
        if (useContentView) {
            // getContentView is called twice, so an override must return the same view each time.
            if (getContentView() != null) {
                setContentView(getContentView());
            } else {
                setContentView(getLayoutId());
            }
            initHandler();
            initView();
        }
        initHomeKeyWatcher();
    }

    @Override
    public void onDestroy() {
        try {
            // The watcher stays null if its constructor threw.
            if (homeKeyWatcher != null) {
                homeKeyWatcher.unregister();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
