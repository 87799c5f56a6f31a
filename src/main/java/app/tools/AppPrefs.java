/*
 * Opens the app_prefs file through NamedPrefs, with a new wrapper on each call.
 */
package app.tools;

import app.report.NamedPrefs;

/**
 * The app's own settings file.
 */
public class AppPrefs {

    public static NamedPrefs getInstance() {
        return NamedPrefs.getInstance("app_prefs");
    }
}
