/*
 * Starts the app through its launcher intent and follows control from the splash screen to
 * MainActivity. The launcher activity class is resolved by name, the notification permission it
 * asks for is granted, and the result is delivered by hand. The main looper is then run forward so
 * the splash's delayed start happens. The intent the splash fires is used to build MainActivity,
 * whose first page and title are checked before screenshot draws the window into a PNG.
 */
package scientific.math.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does: the splash asks for the notification permission, then
 * opens MainActivity on the basic calculator page. Saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensSplashThenMainOnTheBasicPage() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("scientific.math.calculator");
        assertNotNull(launch);
        // The activity class comes from the launch intent instead of being named, so the test
        // follows whatever the manifest marks as the launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());

        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The test supplies both the grant and the result callback, and records the grant first so
        // that checks made inside the callback see it.
        splash.onRequestPermissionsResult(0x123, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // Four seconds of main-looper time let any delayed start on the splash run.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.menu_scientific_calculation), main.getTitle().toString());
        System.out.println("On screen: " + main.getClass().getName() + " - " + main.getTitle());
        System.out.println("Screenshot: " + screenshot(main, "start.png"));
    }

    static File screenshot(Activity activity, String name) throws Exception {
        // The decor view is measured and laid out at exactly 320×470 so it has a size to draw,
        // then rendered into a bitmap of the same size.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screenshots if
        // it is missing.
        File file = new File("target/screenshots", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
