/*
 * Day arithmetic and formatting in the device's default time zone and locale, built on Calendar
 * and SimpleDateFormat.
 */
package app.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String SHORT_FORMAT = "MM/dd";
    public static final String FULL_FORMAT = "yyyy-MM-dd";

    public static long addDays(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Adding to DAY_OF_MONTH carries into the month and year, so Jan 31 plus 1 gives Feb 1.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight of the day that holds the given time.
     */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY is the 24-hour field, so afternoon times also fall back to midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String formatDate(long time, String pattern) {
        // A new formatter is made per call, so none is shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
