/*
 * Checks that HomeKeyWatcher turns ACTION_CLOSE_SYSTEM_DIALOGS broadcasts into callbacks according
 * to their reason extra, and that it stops after unregister. send broadcasts through the
 * application context and idles the main looper, so the receiver runs before the next assertion.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeKeyWatcherTest {

    private static void send(Context context, String reason) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reasonsReachTheirCallbacksUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        HomeKeyWatcher watcher = new HomeKeyWatcher(context, new HomeKeyWatcher.Callback() {
            @Override public void onRecentApps() { calls.add("recentapps"); }
            @Override public void onHome() { calls.add("onHome"); }
            @Override public void onLock() { calls.add("onLock"); }
        });
        // Constructing the watcher is enough for it to receive broadcasts. homekey, recentapps and
        // lock each map to one callback, while an unknown reason such as assist is ignored.
        send(context, "homekey");
        send(context, "recentapps");
        send(context, "lock");
        send(context, "assist");
        assertEquals(List.of("onHome", "recentapps", "onLock"), calls);

        watcher.unregister();
        // A second unregister must not throw, and after it a homekey broadcast adds no further
        // call.
        watcher.unregister();
        send(context, "homekey");
        assertEquals(3, calls.size());
    }
}
