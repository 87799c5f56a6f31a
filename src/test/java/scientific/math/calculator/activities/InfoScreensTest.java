/*
 * Checks the feedback, about, privacy and full-screen screens by clicking their views and then
 * reading the intents, toasts, dialogs and finishing state they leave behind. sendFeedback builds
 * a fresh feedback screen on each call and returns the mail intent, so a test can compare bodies
 * sent with and without a chosen type.
 */
package scientific.math.calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import scientific.math.calculator.R;
import scientific.math.calculator.activities.adad.FlurryFullActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Send stays disabled until the text box has content, and the keyboard's send action both
     * starts the mail intent and finishes the screen.
     */
    private static Intent sendFeedback(boolean pickCrash) {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertFalse(screen.mSendView.isEnabled());
        if (pickCrash) {
            // Choosing ads and then crash leaves only crash selected, so the two choices exclude
            // each other.
            screen.mAdsView.performClick();
            screen.mCrashView.performClick();
            assertTrue(screen.crashSelected);
            assertFalse(screen.adsSelected);
        }
        screen.mFeedbackEdit.setText("Great app");
        assertTrue(screen.mSendView.isEnabled());
        screen.mFeedbackEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(screen.isFinishing());
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Scientific Calculator v1.0 Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail;
    }

    @Test
    public void feedbackSendsAMailWithTheChosenType() {
        // A chosen type adds its own line at the start of the body; without one, the body begins
        // with the text and still includes the language line.
        String body = sendFeedback(true).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Feedback type : Crash or bug\n\nFeedback : Great app\n"));
        body = sendFeedback(false).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Feedback : Great app\n"));
        assertTrue(body, body.contains("Language : "));

        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.mFeedbackEdit.setText("x");
        // Finishing is checked only after the toolbar click, so this part holds whether or not the
        // Enter press sends.
        screen.mFeedbackEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.mToolbar.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        MenuAboutActivity screen = Robolectric.buildActivity(MenuAboutActivity.class).setup().get();
        assertEquals("v1.0", screen.versionText.getText().toString());
        // The rate and policy links come from string resources, the ad-choices page is a fixed
        // URL, and privacy opens an activity.
        screen.rateLayout.performClick();
        assertEquals(screen.getString(R.string.scientific_math_calculator_rate_url), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.policyLayout.performClick();
        assertEquals(screen.getString(R.string.scientific_math_calculator_policy_url), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.adChoicesLayout.performClick();
        assertEquals("https://m.facebook.com/ads/ad_choices", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.privacyLayout.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.logoView.performLongClick();
        assertEquals("Scientific Calculator", ShadowToast.getTextOfLatestToast());
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyKeepsOrDeletesTheData() {
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        screen.privacyLayout.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("PrivacyDialog");
        assertEquals("Keep", ((TextView) dialog.getView().findViewById(R.id.confirm_positive)).getText().toString());
        // Keep only dismisses the dialog, leaving the screen open.
        dialog.getView().findViewById(R.id.confirm_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertFalse(screen.isFinishing());

        screen.privacyLayout.performClick();
        ShadowLooper.idleMainLooper();
        dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("PrivacyDialog");
        // The negative button finishes the screen and asks the system to clear the app's user
        // data; the Robolectric ActivityManager shadow only records that request.
        dialog.getView().findViewById(R.id.confirm_negative).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf((android.app.ActivityManager) screen.getSystemService(android.content.Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());

        PrivacyActivity other = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        other.closeButton.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void fullScreenViewClosesAndRunsItsCallbackOnce() {
        AtomicInteger closed = new AtomicInteger();
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        Button close = new Button(RuntimeEnvironment.getApplication());
        close.setId(R.id.id_full_screen_close);
        view.addView(close);
        // FlurryFullActivity takes its view and close callback from static fields, so both must be
        // set before it is built.
        FlurryFullActivity.adView = view;
        FlurryFullActivity.onCloseCallback = closed::incrementAndGet;
        ActivityController<FlurryFullActivity> controller = Robolectric.buildActivity(FlurryFullActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        close.performClick();
        assertTrue(controller.get().isFinishing());
        // Once the activity has been destroyed, the callback has run once and adView is back to
        // null.
        controller.pause().stop().destroy();
        assertEquals(1, closed.get());
        assertEquals(null, FlurryFullActivity.adView);

        // A launch with no adView finishes at once and does not call the callback again.
        assertTrue(Robolectric.buildActivity(FlurryFullActivity.class).setup().get().isFinishing());
        assertEquals(1, closed.get());

        MathResultActivity result = Robolectric.buildActivity(MathResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper(9, TimeUnit.MILLISECONDS);
        assertTrue(result.isFinishing());
    }
}
