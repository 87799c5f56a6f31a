/*
 * Writes error messages to the Android log, tagged with the caller's file, line and method, gated
 * by a level threshold and a debug switch copied from the app when the class loads.
 */
package app.tools;

import android.util.Log;

import scientific.math.calculator.base.App;

public class DebugLog {

    public static String TAG = "QrCodePro";
    public static int logLevel = 0;
    public static boolean debugEnabled = App.loggingEnabled;


    public static void logError(String context, String log) {
        if(logLevel > Log.INFO)
            return;

        if(debugEnabled)
            Log.e(TAG, String.format("%s (by: %s at: %s)", log, context, getCallerLocation()));
    }

    /**
     * Get current called method.
     * @return: The calling method's file name, line number and method name.
     */
    public static String getCallerLocation() {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        // Index 4 skips the stack-walk frames and this logging path; with four frames or fewer an
        // empty string is used instead.
        if(stacks != null && stacks.length > 4) {
            StackTraceElement element = stacks[4];
            return String.format(" %s(line:%s)->%s() ", element.getFileName(), element.getLineNumber(), element.getMethodName());
        }
        return "";
    }
}
