/*
 * Wraps one private SharedPreferences file, opened through App.getAppContext(), with typed reads
 * and writes. Each read returns the stored value or the caller's default. Each write opens an
 * editor, sets one key and calls apply(), so later reads see the value at once while the disk
 * write finishes in the background.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import scientific.math.calculator.base.App;

/**
 * One SharedPreferences file per name, opened on the app context.
 */
public class NamedPrefs {

    public final SharedPreferences prefs;

    public NamedPrefs(String fileName) {
        // App.getAppContext() is null until App.onCreate has run, so building this any earlier
        // throws NullPointerException.
        prefs = App.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences object per file, so each call reads the same store.
     */
    public static NamedPrefs getInstance(String fileName) {
        return new NamedPrefs(fileName);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }
}
