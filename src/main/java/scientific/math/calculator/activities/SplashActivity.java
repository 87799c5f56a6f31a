/*
 * Decides whether a splash screen is needed and, if so, holds it until both a timer and any
 * notification-permission request are done before opening MainActivity. A splash shown less than
 * 20 minutes ago is skipped. Otherwise the time is saved, a 1500 ms timer starts, screen metrics
 * are cached in App, and on Android 13+ notification permission is requested. When the timer
 * finishes, it sets timerFinished and starts a loop that checks every 2000 ms and waits while
 * permissionRequested is true. The permission result clears that flag.
 */
package scientific.math.calculator.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import app.report.HomeKeyWatcher;
import app.report.NamedPrefs;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;
import scientific.math.calculator.base.App;

public class SplashActivity extends Activity {

    public HomeKeyWatcher homeKeyWatcher = null;
    /**
     * Becomes true only when a request is actually sent. If the permission is already granted, or
     * on older systems, it stays false and the first delayed check goes straight to MainActivity.
     */
    public boolean permissionRequested = false;
    public boolean timerFinished = false;

    /**
     * Checks again every 2000 ms. While a permission request is pending it reposts itself, so
     * MainActivity opens only after onRequestPermissionsResult clears the flag. A destroyed splash
     * stops checking.
     */
    public final void navigateAfterDelay() {
        App.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed())
                    return;
                if (permissionRequested)
                    navigateAfterDelay();
                else
                    goToMain();
            }
        }, 2000);
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); earlier systems
        // need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {
                        Manifest.permission.POST_NOTIFICATIONS
                };
                permissionRequested = true;
                // The request code 0x123 is what onRequestPermissionsResult matches before it
                // clears permissionRequested.
                requestPermissions(perms, 0x123);
            }
        }
    }

    public final void initScreenMetrics() {
        // -1 marks an unset value. If any one of the three is unset, all three are read from the
        // default display and overwritten together.
        if (App.getInstance().getScreenWidth() == -1
                || App.getInstance().getScreenHeight() == -1
                || App.getInstance().getScreenDensityDpi() == -1) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            App.getInstance().setScreenWidth(dm.widthPixels);
            App.getInstance().setScreenHeight(dm.heightPixels);
            App.getInstance().setScreenDensityDpi(dm.densityDpi);
        }
    }

    public final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Passing 0 for both animations turns off the switch animation.
        overridePendingTransition(0, 0);
        // Finishing removes the splash, so pressing back in MainActivity does not return to it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash_activity);

        // Skip the splash if it was shown less than 20 minutes ago
        boolean needSplash = true;
        long lastShowSplashTime = NamedPrefs.getInstance("default_sharepreferences_file_name")
                .getLong("splash_show", 0L);
        long currentTime = System.currentTimeMillis();
        // 20 * 60 * 1000 = 1,200,000 ms. Example: last shown at T and now T + 600,000 gives
        // 600,000 < 1,200,000, so the splash is skipped. On first run the stored value is 0, the
        // difference is the whole current time, and the splash is shown.
        if (currentTime - lastShowSplashTime < 20 * 60 * 1000)
            needSplash = false;

        if (!needSplash) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(0, 0);
            finish();
            // Returning skips the timestamp update, the timer and the permission request for a
            // skipped splash.
            return;
        }

        // The time of this shown splash is what the 20-minute check above reads.
        NamedPrefs.getInstance("default_sharepreferences_file_name").putLong("splash_show", currentTime);
        // onResume restarts this timer until it has finished, so the splash waits at least
        // 1500 + 2000 = 3500 ms.
        splashTimer.start();
        initScreenMetrics();
        requestNotificationPermission();
    }

    /**
     * The back key is swallowed, so the splash cannot be left before navigation.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from firing after destroy. The delayed runnable checks
        // isDestroyed on its own.
        splashTimer.cancel();
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
        // Runs on every destroy, including the skipped-splash path, since finish in onCreate still
        // leads here.
        NamedPrefs.getInstance("default_sharepreferences_file_name").put("first_splash", false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x123) {
            permissionRequested = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Once finished, the timer has started the navigation, which must not start twice.
            if (splashTimer != null && !timerFinished) {
                splashTimer.cancel();
                // Cancel and start makes the timer count the full 1500 ms again from this resume.
                splashTimer.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * As a field initializer it exists before onCreate runs. The 1000 ms ticks do nothing; only
     * onFinish matters.
     */
    public CountDownTimer splashTimer = new CountDownTimer(1500, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            timerFinished = true;
            navigateAfterDelay();
        }
    };
}
