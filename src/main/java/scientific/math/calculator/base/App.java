/*
 * On creation, stores itself as the shared instance, builds a Handler on the main looper and hands
 * the same context to AppState. The static getters and postToMainDelayed depend on this having
 * run. runDailyCheck compares the stored config request time with the clock and posts the
 * reporting work at most once per interval. The screen fields are plain holders filled in from
 * outside.
 */
package scientific.math.calculator.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.report.AppState;
import app.report.ConfigTasks;
import app.report.ProfilePrefs;

/**
 * The application: holds the app context, a main-thread handler and the screen values that
 * SplashActivity stores, and runs the daily config check.
 */
public class App extends Application {

    public static boolean loggingEnabled = false;

    public static App instance;
    public static Handler mainHandler;

    /**
     * -1 marks a value that has not been stored yet.
     */
    public int screenWidth = -1;
    public int screenHeight = -1;
    public int screenDensityDpi = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        AppState.appContext = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        // mainHandler is null before onCreate, so an earlier call throws NullPointerException.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Once ProfilePrefs.defaultHours have passed since the last config request, posts the
     * reporting work and stores the new request time.
     */
    public static void runDailyCheck() {
        ProfilePrefs prefs = ProfilePrefs.getInstance();
        long now = System.currentTimeMillis();
        // If defaultHours were 24, the gap would need to reach 86,400,000 ms; a clock set
        // backwards gives a negative gap and no run.
        if (now - prefs.getConfigRequestTime() >= ProfilePrefs.defaultHours * 3600000L) {
            ConfigTasks.postInitAll(getAppContext());
            // The time is stored after posting, so further calls within the interval do nothing.
            prefs.setConfigRequestTime(now);
        }
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenDensityDpi() {
        return screenDensityDpi;
    }

    public void setScreenDensityDpi(int screenDensityDpi) {
        this.screenDensityDpi = screenDensityDpi;
    }
}
