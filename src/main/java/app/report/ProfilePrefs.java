/*
 * Lazily created singleton around the "profile_setting" SharedPreferences, opened in
 * MODE_MULTI_PROCESS, with typed getters and setters for version and timestamp keys. The
 * constructor and ensurePrefs both open the preferences through AppState.appContext, so that
 * context must be set before first use. Every accessor calls ensurePrefs first. Each setter writes
 * its value twice: once with apply, then once with commit, which writes synchronously.
 * getCurrentTime ties several keys together: it seeds app_init_ver when absent and otherwise
 * chooses between the system clock and the stored web time.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import utils.NetworkUtils;

public class ProfilePrefs {
    static public String textSetting14 = "";

    static public String textSetting08 = "";

    static public String textSetting13 = "";
    public static String defaultPair = "6,5";

    static public String textSetting10 = "";

    static public String textSetting26 = "";
    static public String textSetting17 = "";
    /**
     * Null until openPrefs runs; ensurePrefs reopens it on demand.
     */
    public SharedPreferences prefs;
    public static final Object lock = new Object();

    static public String textSetting23 = "";

    static public String textSetting19 = "";

    static public String textSetting21 = "";

    static public String textSetting02 = "";

    static public String textSetting12 = "";

    static public String textSetting04 = "";
    static public String textSetting16 = "";
    static public String textSetting15 = "";

    static public String textSetting20 = "";
    static public int defaultHours = 24;
    static public String textSetting07 = "";

    static public String textSetting25 = "";

    static public String textSetting24 = "";

    static public String textSetting18 = "";

    public void setAppInitVersion(long appInitVersion) {
        ensurePrefs();
        prefs.edit().putLong("app_init_ver", appInitVersion).apply();
        prefs.edit().putLong("app_init_ver", appInitVersion).commit();
    }

    public void setWebInitTime(long webInitTime) {
        ensurePrefs();
        prefs.edit().putLong("web_init_time", webInitTime).apply();
        prefs.edit().putLong("web_init_time", webInitTime).commit();
    }

    static public String textSetting22 = "";

    static public String textSetting05 = "";

    static public int defaultDays = 7;


    static public String textSetting06 = "";

    static public String textSetting03 = "";

    static public String textSetting01 = "";


    static public String textSetting09 = "";
    static public String textSetting11 = "";

    public void openPrefs(Context context) {
        prefs = context.getSharedPreferences(
                "profile_setting",
                Context.MODE_MULTI_PROCESS);
    }

    public static ProfilePrefs instance;

    public ProfilePrefs() {
        openPrefs(AppState.appContext);
    }

    /**
     * Checks instance once without the lock and again while holding it, so concurrent first calls
     * build only one object.
     */
    public static ProfilePrefs getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ProfilePrefs();
                }
            }
        }
        return instance;
    }

    public long getAppLastVersion() {
        ensurePrefs();
        // Returns -10 when the key was never written.
        return prefs.getLong("app_last_ver", -10);
    }

    public void setAppLastVersion(long appLastVersion) {
        ensurePrefs();
        prefs.edit().putLong("app_last_ver", appLastVersion).apply();
        prefs.edit().putLong("app_last_ver", appLastVersion).commit();
    }

    public void setConfigRequestTime(long configRequestTime) {
        ensurePrefs();
        prefs.edit().putLong("config_request_time", configRequestTime).apply();
        prefs.edit().putLong("config_request_time", configRequestTime).commit();
    }

    public String getCountryCode() {
        ensurePrefs();
        return prefs.getString("country_code", "");
    }

    public long getSysRealTime() {
        ensurePrefs();
        return prefs.getLong("sys_real_time", 0L);
    }

    public void setSysRealTime(long sysRealTime) {
        ensurePrefs();
        prefs.edit().putLong("sys_real_time", sysRealTime).apply();
        prefs.edit().putLong("sys_real_time", sysRealTime).commit();
    }

    public void setAppInitTime(long appInitTime) {
        ensurePrefs();
        prefs.edit().putLong("app_init_time", appInitTime).apply();
        prefs.edit().putLong("app_init_time", appInitTime).commit();
    }

    public final void ensurePrefs() {
        if (prefs == null) {
            openPrefs(AppState.appContext);
        }
    }

    public long getAppInitVersion() {
        ensurePrefs();
        // Returns -10 when the key was never written, whereas getCurrentTime probes this key with
        // -1 as its default.
        return prefs.getLong("app_init_ver", -10);
    }

    public void setWebCurrentTime(long webCurrentTime) {
        ensurePrefs();
        prefs.edit().putLong("web_current_time", webCurrentTime).apply();
        prefs.edit().putLong("web_current_time", webCurrentTime).commit();
    }

    /**
     * On a call that finds app_init_ver unset, it stores the current version code and returns
     * web_current_time, ignoring useSystemTime. Later calls return System.currentTimeMillis() when
     * AppState.useSystemTime is true, and otherwise web_current_time, or 0 if it was never set.
     */
    public long getCurrentTime() {
        ensurePrefs();
        Context context = AppState.appContext;
        // Opens the same preferences file with mode 0 instead of going through prefs.
        SharedPreferences pref = context.getSharedPreferences("profile_setting", 0);
        if(pref.getLong("app_init_ver", -1)==-1){
            pref.edit().putLong("app_init_ver",NetworkUtils.getVersionCode(context)).commit();
        }else if (AppState.useSystemTime) {
            return System.currentTimeMillis();
        }
        return prefs.getLong("web_current_time",0);

    }


    /**
     * Returns -1 when no request time was stored.
     */
    public long getConfigRequestTime() {
        ensurePrefs();
        return prefs.getLong("config_request_time", -1L);
    }

    public long getAppInitTime() {
        ensurePrefs();
        return prefs.getLong("app_init_time", -1);
    }

    public long getWebInitTime() {
        ensurePrefs();
        return prefs.getLong("web_init_time", 0);
    }
}
