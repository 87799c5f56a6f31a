/*
 * Drives the splash and main screens under Robolectric and checks what a user would see: splash
 * timing and back handling, drawer navigation, the exit confirmation, the rate dialog's panels and
 * the rules for showing it, the home-key broadcast, and the work done when the app opens. Each
 * test builds activities through the helpers below, then drains the main looper so that posted
 * work and fragment transactions finish before it asserts. Values in the preference stores carry
 * over between activities within one test, so counts such as OPEN_APP_CNT_PER_DAY grow with every
 * start() call.
 */
package scientific.math.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.report.NamedPrefs;
import app.report.ProfilePrefs;
import app.report.RecordUploader;
import app.tools.HistoryRepository;
import scientific.math.calculator.activities.BMISaveActivity;
import scientific.math.calculator.activities.HistoryActivity;
import scientific.math.calculator.activities.SplashActivity;
import scientific.math.calculator.math.CalculatorService;
import ui.popup.RateDialog;
import utils.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The named preference store that these tests seed before opening screens, and read back after
     * app code has run, for example RATE_DIALOG_SHOWN_TIMES and OPEN_APP_CNT_PER_DAY.
     */
    private static NamedPrefs prefs() {
        return NamedPrefs.getInstance("default_sharepreferences_file_name");
    }

    /**
     * Takes MainActivity through create, start and resume, then runs the looper tasks that are due
     * now; delayed posts still need a timed idle. Every call builds a new activity, so each one
     * counts as another opening of the app.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Broadcasts the close-system-dialogs intent with the given reason extra, then idles so that
     * registered receivers get it before the test checks whether MainActivity is finishing.
     */
    private static void closeSystemDialogs(String reason) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void freshProcess() {
        // each test runs a new Application in the same JVM: drop the singleton that kept the last one's store
        ProfilePrefs.instance = null;
    }

    /**
     * The second SplashActivity is only created, never resumed, yet it must already have started
     * MainActivity and be finishing, because the first splash ran moments before.
     */
    @Test
    public void splashWithin20MinutesGoesStraightOnAndIgnoresBack() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        first.onBackPressed();
        assertFalse(first.isFinishing());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * Covers a permission answer that arrives after the splash timer has already fired;
     * MainActivity must still be started exactly once, not once by the timer and again by the
     * answer.
     */
    @Test
    public void splashAnsweredAfterItsTimerOpensMainOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        controller.pause(); // the permission prompt is open
        // Two seconds pass while the splash is paused, so the timer can expire before the
        // permission result is delivered.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        splash.onRequestPermissionsResult(0x123, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        // Ten more seconds let any delayed start that is still pending fire, so a duplicate launch
        // would appear in the count below.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        int mains = 0;
        // Drains every recorded start and counts only those aimed at MainActivity; starts of other
        // components are ignored.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) mains++;
        }
        assertEquals(1, mains);
    }

    @Test
    public void drawerSwitchesPagesAndStartsScreens() {
        MainActivity main = start();
        // Opening on an empty store seeds seven BMI records; the second start() at the end must
        // leave the count at seven, so seeding happens only once.
        assertEquals(7, HistoryRepository.getAllBmiRecords().size());
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The calculator item switches the pager in place, to page 2, with the matching title,
        // while the BMI-save and history items start separate activities, read from the shadow's
        // queue of started intents.
        nav.getMenu().performIdentifierAction(R.id.nav_function_calc, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.menu_function_calc), main.getTitle().toString());
        nav.getMenu().performIdentifierAction(R.id.nav_bmi_save, 0);
        assertEquals(BMISaveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_history, 0);
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        start();
        assertEquals(7, HistoryRepository.getAllBmiRecords().size());
    }

    @Test
    public void backAsksToConfirmTheExit() {
        // With RATE_DIALOG_IS_GOTO_GP set, shouldShowRateDialog refuses (see the rate-scenes test
        // below), which keeps the rate dialog out of this back-press flow.
        prefs().put("RATE_DIALOG_IS_GOTO_GP", true);
        MainActivity main = start();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(dialog);
        // Negative dismisses the dialog and leaves the activity running; a second back must bring
        // the dialog up again, this time to be confirmed.
        dialog.getView().findViewById(R.id.confirm_negative).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) main.getFragmentManager().findFragmentByTag("ExitDialog"))
                .getView().findViewById(R.id.confirm_positive).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogPanelsLeadToFeedbackStoreAndRestartMessage() {
        MainActivity main = start();
        main.showRateDialog(false);
        ShadowLooper.idleMainLooper();
        // Each showing increments RATE_DIALOG_SHOWN_TIMES, which starts at 0 in a fresh store.
        assertEquals(1, prefs().getInt("RATE_DIALOG_SHOWN_TIMES", 0));
        RateDialog dialog = (RateDialog) main.getFragmentManager().findFragmentByTag("RateDialog");
        // Like opens the rating panel; option3Icon followed by apply ends in the restart toast,
        // whereas option5Icon in the second round leads to the store panel instead.
        dialog.likeButton.performClick();
        assertEquals(View.VISIBLE, dialog.ratingPanel.getVisibility());
        dialog.option3Icon.performClick();
        dialog.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.app_restart_msg), ShadowToast.getTextOfLatestToast());

        main.showRateDialog(false);
        ShadowLooper.idleMainLooper();
        dialog = (RateDialog) main.getFragmentManager().findFragmentByTag("RateDialog");
        dialog.option5Icon.performClick();
        dialog.applyButton.performClick();
        assertEquals(View.VISIBLE, dialog.storePanel.getVisibility());
        dialog.rateButton.performClick();
        // The rate button's intent carries a market: URI built from the app's package name.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=scientific.math.calculator", store.getDataString());
    }

    @Test
    public void homeKeyClosesTheMainScreenUnlessRecentAppsCameFirst() {
        MainActivity main = start();
        // A homekey reason right after recentapps is absorbed; only the next homekey closes the
        // main screen.
        closeSystemDialogs("recentapps");
        closeSystemDialogs("homekey");
        assertFalse(main.isFinishing());
        closeSystemDialogs("homekey");
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogScenesFollowOpensNetworkAndRating() {
        start();
        // Each start() counts one opening for the day in OPEN_APP_CNT_PER_DAY.
        assertEquals(1, prefs().getInt("OPEN_APP_CNT_PER_DAY", 0));
        // With one opening today, scene 3 is accepted and scene 4 refused.
        assertTrue(MainActivity.shouldShowRateDialog(3));
        assertFalse(MainActivity.shouldShowRateDialog(4));
        MainActivity second = start();
        assertEquals(2, prefs().getInt("OPEN_APP_CNT_PER_DAY", 0));
        // The second opening posts the rate dialog with a delay, so 300 ms of looper time must
        // pass before it can be found; once it has been shown, scene 3 is refused.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNotNull(second.getFragmentManager().findFragmentByTag("RateDialog"));
        assertFalse(MainActivity.shouldShowRateDialog(3));

        // Zeroing the last-shown time makes the dialog due again: scene 1 is accepted once, and
        // asking again at once is refused, so a true answer itself changes the state that the next
        // call reads.
        prefs().putLong("RATE_DIALOG_LAST_SHOWN_TIME", 0L);
        assertTrue(MainActivity.shouldShowRateDialog(1));
        assertFalse(MainActivity.shouldShowRateDialog(1));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, scene 2 is refused. The network is restored afterwards, so the
        // final refusal can only come from RATE_DIALOG_IS_GOTO_GP.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(MainActivity.shouldShowRateDialog(2));
        prefs().put("RATE_DIALOG_IS_GOTO_GP", true);
        shadowOf(cm).setActiveNetworkInfo(network);
        assertFalse(MainActivity.shouldShowRateDialog(3));
    }

    @Test
    public void openingRunsTheDailyCheckAndTheServiceNotification() throws Exception {
        // calls is static and shared by every test in the JVM, so it is emptied before this test
        // counts.
        RecordUploader.calls.clear();
        MainActivity main = start();
        assertTrue(ProfilePrefs.getInstance().getConfigRequestTime() > 0);
        // Waits up to 5 s for an empty task on NetworkUtils.executor, giving the upload submitted
        // at opening time a chance to run before calls is checked.
        NetworkUtils.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertTrue(RecordUploader.calls.contains("saveDeviceInfo"));

        // MainActivity starts CalculatorService; building the service by hand with that same
        // intent runs its creation, after which the ongoing notification must be present.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CalculatorService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CalculatorService.class, service).create();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(CalculatorService.NOTIFICATION_ID);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification must reopen MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // A second opening on the same day starts no service and skips saveDeviceInfo, because the
        // daily check has already run.
        RecordUploader.calls.clear();
        start();
        NetworkUtils.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(RecordUploader.calls.contains("saveDeviceInfo"));
    }
}
