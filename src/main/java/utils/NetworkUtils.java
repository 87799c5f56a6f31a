/*
 * Static Android helpers: a connectivity check, a single-thread background executor, version
 * lookups for the running package, and a market: link to this app's store page. Both version
 * getters go through packageInfo and fall back to -1 or an empty string when the lookup fails.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkUtils {

    /**
     * Created when the class loads, with one worker thread. Tasks passed to execute therefore run
     * one at a time, in the order they were submitted, and no code here shuts the executor down.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both produce false, and so does a network that
        // is still connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Runs the task on the one background thread.
     */
    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // versionCode is an int widened to long. The value -1 marks a failed lookup.
        return info == null ? -1 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 requests only the basic package details. This method returns null instead of
            // throwing when the package is not found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens this app's page in the store app.
     */
    public static void openStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Required because the context may be an application context, which cannot start an
        // activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no installed app handles market: URIs.
        context.startActivity(intent);
    }
}
