/*
 * Turns each reporting request into a Runnable handed to NetworkUtils.execute, so the
 * RecordUploader work runs wherever execute schedules it rather than directly inside these
 * methods. Each post method captures its arguments as final locals and makes one RecordUploader
 * call. The two init methods are the exception: they chain several calls in a single Runnable, so
 * those steps run one after another in the order written. No state is kept here, and all saving
 * and uploading happens in RecordUploader.
 */
package app.report;

import android.content.Context;

import app.report2.AppReport;

import utils.NetworkUtils;

public class ConfigTasks {

    public static void postStringTask(final Context context, final String type) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.saveRecordWithType(context, type);
            }
        });
    }

    public static void postConfigTask(final Context context, final AppReport report) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.saveAppRecord(context, report);
            }
        });
    }

    public static void postNameTask(final Context context, final String name) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.recordEvent(context, name);
            }
        });
    }

    public static void postContextTask(final Context context) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.uploadType101Records(context);
            }
        });
    }

    public static void postFlaggedTask(final Context context, final String name, final boolean isInterstitial) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.postRawLog(context, name);
            }
        });
    }

    /**
     * Unlike postInitAll, this skips saveDeviceInfo and saves action beans before the timed upload
     * rather than after it.
     */
    public static void postInitCore(final Context context) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                RecordUploader.uploadType19Records(context);
                RecordUploader.uploadStoredRecords(context);
                RecordUploader.saveActionBeans(context);
                RecordUploader.uploadTimedRecords(context);
            }
        });
    }

    public static void postInitAll(final Context context) {
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Device info is saved before any upload in this Runnable starts.
                RecordUploader.saveDeviceInfo(context);
                RecordUploader.uploadType19Records(context);
                RecordUploader.uploadStoredRecords(context);
                RecordUploader.uploadTimedRecords(context) ;
                RecordUploader.saveActionBeans(context);
            }

        });

    }
}
