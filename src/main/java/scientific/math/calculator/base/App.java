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

    public int networkType = -1;
    public int startupState = -1;
    public int pendingFlag = -1;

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
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Once ProfilePrefs.defaultHours have passed since the last config request, posts the
     * reporting work and stores the new request time.
     */
    public static void runDailyCheck() {
        ProfilePrefs prefs = ProfilePrefs.getInstance();
        long now = System.currentTimeMillis();
        if (now - prefs.getConfigRequestTime() >= ProfilePrefs.defaultHours * 3600000L) {
            ConfigTasks.postInitAll(getAppContext());
            prefs.setConfigRequestTime(now);
        }
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getStartupState() {
        return startupState;
    }

    public void setStartupState(int startupState) {
        this.startupState = startupState;
    }

    public int getPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(int pendingFlag) {
        this.pendingFlag = pendingFlag;
    }
}
