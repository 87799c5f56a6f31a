package app.report2;

/**
 * The report that ConfigTasks.postConfigTask hands to RecordUploader.
 */
public class AppReport {
}
