/*
 * Started through ensureRunning, it sets a process-wide running flag in onCreate and posts an
 * ongoing notification that opens MainActivity when tapped. On Android 8 and later, a
 * low-importance channel is created first. START_STICKY asks the system to recreate the service
 * after its process is killed. onDestroy removes the notification and clears the flag so
 * ensureRunning can start the service again.
 */
package scientific.math.calculator.math;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;

/**
 * Keeps an ongoing notification while it runs; tapping it opens the calculator.
 */
public class CalculatorService extends Service {

    public static final String CHANNEL_ID = "calculator";
    public static final int NOTIFICATION_ID = 1;

    public static boolean running = false;

    /**
     * Starts the service unless it is already running.
     */
    public static void ensureRunning(Context context) {
        // A start request for a service that is already running only delivers another
        // onStartCommand, so a stale flag never creates a second instance.
        if (!running) {
            context.startService(new Intent(context, CalculatorService.class));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel id changes only its name, not the importance the
            // user may have set.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, builder
                .setSmallIcon(R.drawable.indicator_active)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.menu_scientific_calculation))
                .setContentIntent(tap)
                .setOngoing(true)
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A recreated sticky service may receive a null intent, which causes no problem because
        // the intent is unused here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
