/*
 * Holds static process-wide state that ProfilePrefs and MobileConfigStore read directly.
 */
package app.report;

import android.content.Context;

public class AppState {
    public static Context appContext;
    public static int appState;
    public static boolean useSystemTime=false;
}
