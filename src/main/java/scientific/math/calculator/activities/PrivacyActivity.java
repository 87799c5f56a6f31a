/*
 * Shows a privacy screen whose layout, when tapped, opens a confirmation dialog offering to keep
 * or delete the app's data; the close button and back key just finish the screen. Choosing "Delete
 * data" clears the app's user data and then finishes every activity in the task affinity. onCreate
 * binds the views and builds a home-key watcher whose callbacks share the recentAppsOpened flag,
 * and onDestroy unregisters that watcher if it was built.
 */
package scientific.math.calculator.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ui.popup.ConfirmDialog;
import app.report.HomeKeyWatcher;
import scientific.math.calculator.R;

public class PrivacyActivity extends Activity implements View.OnClickListener {

    public RelativeLayout privacyLayout;
    public ImageView closeButton;
    public HomeKeyWatcher homeKeyWatcher = null;
    public boolean recentAppsOpened = false;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Both views
     * share this activity as their click listener, and onClick tells them apart by comparing the
     * clicked view.
     */
    public final void bindViews() {
        privacyLayout = findViewById(R.id.privacy_layout);
        closeButton = findViewById(R.id.favorites_activity_close);

        privacyLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(privacyLayout)) {
            final ConfirmDialog dialog = ConfirmDialog.newInstance();
            dialog.setTitle("")
                    .setMessage("Please attention to this: According to relevant regulations, we " +
                            "should delete your existing data if you are going to close it. And " +
                            "this app will NOT work properly.")
                    .setPositiveButton("Keep", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Delete data", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Data is cleared before finishAffinity, so the clearing call is made
                            // while this activity is still alive.
                            clearAppData();
                            finishAffinity();
                            dialog.dismiss();
                        }
                    });
            // Lets the user dismiss the dialog without choosing, which leaves the data untouched,
            // just as "Keep" does.
            dialog.setCancelable(true);
            dialog.show(getFragmentManager(), "PrivacyDialog");
        } else if (v.equals(closeButton)) {
            finish();
        }
    }

    public final void clearAppData() {
        try {
            // clearApplicationUserData is only available from API 19 (KITKAT), so older devices
            // run the shell command "pm clear" with this package's name instead.
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) this.getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            // Any failure, on either path, is printed and swallowed, so the "Delete data" handler
            // still goes on to finishAffinity and dismiss.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        bindViews();
        // If the watcher can't be built, the exception is dropped and homeKeyWatcher stays null, which
        // onDestroy checks.
        try {
            homeKeyWatcher = new HomeKeyWatcher(this, new HomeKeyWatcher.Callback() {
                @Override
                public void onLock() {

                }

                @Override
                public void onRecentApps() {
                    // A recents press lets the next home key pass once without closing the
                    // screen.
                    recentAppsOpened = true;
                }

                @Override
                public void onHome() {
                    // The flag is reset here, so only one home key after a recents press is
                    // skipped. Any other home key finishes the screen.
                    if (recentAppsOpened) {
                        recentAppsOpened = false;
                    } else {
                        finish();
                    }
                }

            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher stays null when its constructor threw in onCreate, so it is unregistered
        // only if it exists.
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
    }
}
