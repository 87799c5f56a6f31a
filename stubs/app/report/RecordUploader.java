/*
 * Stand-in for the maker's reporting client, whose service can't be had here: it sends nothing.
 * Each call is only noted in calls, in the order made, so that a caller can see what ran.
 */
package app.report;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.report2.AppReport;

public class RecordUploader {

    public static final List<String> calls = new CopyOnWriteArrayList<>();

    public static void saveRecordWithType(Context context, String type) {
        calls.add("saveRecordWithType " + type);
    }

    public static void saveAppRecord(Context context, AppReport report) {
        calls.add("saveAppRecord");
    }

    public static void recordEvent(Context context, String name) {
        calls.add("recordEvent " + name);
    }

    public static void uploadType101Records(Context context) {
        calls.add("uploadType101Records");
    }

    public static void postRawLog(Context context, String name) {
        calls.add("postRawLog " + name);
    }

    public static void uploadType19Records(Context context) {
        calls.add("uploadType19Records");
    }

    public static void uploadStoredRecords(Context context) {
        calls.add("uploadStoredRecords");
    }

    public static void saveActionBeans(Context context) {
        calls.add("saveActionBeans");
    }

    public static void uploadTimedRecords(Context context) {
        calls.add("uploadTimedRecords");
    }

    public static void saveDeviceInfo(Context context) {
        calls.add("saveDeviceInfo");
    }
}
