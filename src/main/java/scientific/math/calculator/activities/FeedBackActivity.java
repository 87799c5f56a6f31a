/*
 * Collects a feedback message and hands it to an email app. Four type rows act as a single choice:
 * each tap sets one flag and swaps the check icons. The text field enables the send button only
 * while it has text. sendFeedback turns the chosen type, the text and device details into a
 * plain-text body, starts a mailto compose intent and closes the screen. onCreate must bind views
 * before setupListeners, because every listener uses the bound fields.
 */
package scientific.math.calculator.activities;

import app.report.HomeKeyWatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import utils.NetworkUtils;

import java.util.Locale;

import scientific.math.calculator.R;

/**
 * Handles clicks for the send button and the toolbar; onClick tells them apart by view id.
 */
public class FeedBackActivity extends Activity implements View.OnClickListener {

    /**
     * These view fields are filled when ButterKnife.bind runs in onCreate, through
     * FeedBackActivity_ViewBinding, and set back to null by its unbind.
     */
    @BindView(R.id.feedback_ads_select)
    public ImageView mAdsSelect;

    @BindView(R.id.feedback_type_ads_view)
    public View mAdsView;

    @BindView(R.id.feedback_crash_select)
    public ImageView mCrashSelect;

    @BindView(R.id.feedback_type_crash_view)
    public View mCrashView;

    @BindView(R.id.feedback_question_edit)
    public EditText mFeedbackEdit;

    @BindView(R.id.layout_loading)
    public View mLoadView;

    @BindView(R.id.feedback_other_select)
    public ImageView mOtherSelect;

    @BindView(R.id.feedback_type_other_view)
    public View mOtherView;

    @BindView(R.id.feedback_send_view)
    public ImageView mSendView;

    @BindView(R.id.feedback_suggest_select)
    public ImageView mSuggestSelect;

    @BindView(R.id.feedback_type_suggest_view)
    public View mSuggestView;

    @BindView(R.id.currency_back_toolbar)
    public Toolbar mToolbar;

    public HomeKeyWatcher homeKeyWatcher = null;
    public boolean sentFlag = false;
    /**
     * After any tap on a type row exactly one of these four flags is true; all start false, and
     * while they are all false the report has no type section.
     */
    public boolean crashSelected = false;
    public boolean adsSelected = false;
    public boolean suggestSelected = false;
    public boolean otherSelected = false;
    /**
     * Set by the watcher's recent-apps callback and cleared by the next home callback, so that
     * home press does not close the screen.
     */
    public boolean recentAppsOpened = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding only an application or service Context start
     * this activity.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Builds the body from the type flags, the typed text and device data. Example: with the crash
     * row chosen and "slow" typed, the body starts "Feedback type : <crash label>", a blank line,
     * then "Feedback : slow", two blank lines, then the language, model and SDK lines.
     */
    public final void sendFeedback() {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            // Each chosen label is followed by an empty line, and the row listeners keep only one
            // flag true, so at most one label appears.
            if (this.adsSelected || this.crashSelected || this.suggestSelected || this.otherSelected) {
                stringBuffer.append("Feedback type : ");
                if (this.adsSelected) {
                    stringBuffer.append(getText(R.string.feedback_type_ads) + "\n");
                    stringBuffer.append("\n");
                }
                if (this.crashSelected) {
                    stringBuffer.append(getText(R.string.feedback_type_crash) + "\n");
                    stringBuffer.append("\n");
                }
                if (this.suggestSelected) {
                    stringBuffer.append(getText(R.string.feedback_type_suggest) + "\n");
                    stringBuffer.append("\n");
                }
                if (this.otherSelected) {
                    stringBuffer.append(getText(R.string.feedback_type_other) + "\n");
                    stringBuffer.append("\n");
                }
            }
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.mFeedbackEdit.getWindowToken(), 0);
            stringBuffer.append("Feedback : " + this.mFeedbackEdit.getText().toString() + "\n");
            stringBuffer.append("\n");
            stringBuffer.append("\n");
            stringBuffer.append("Language : " + Locale.getDefault().getLanguage() + "\n");
            stringBuffer.append("Phone Model : " + Build.MODEL + "\n");
            // Build.VERSION.SDK holds the platform API level as a string.
            stringBuffer.append("System Version : " + Build.VERSION.SDK + "\n");
            // finish() runs only after startActivity returns. If no app handles the mailto intent,
            // a message says so and the form stays open with its text.
            Intent intent = new Intent(Intent.ACTION_SENDTO);

            // The subject has the form "<app name> v<version name> Feedback".
            intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name) + " v" + NetworkUtils.getVersionName(this) + " Feedback");
            intent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString());
            // ACTION_SENDTO with mailto data makes only email apps offer to handle the intent,
            // with the body in EXTRA_TEXT.
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            startActivity(intent);
            finish();
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(this, R.string.feedback_send_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. It sets up the row selection, the
     * keyboard send action and the rule that the send button follows the text.
     */
    public final void setupListeners() {
        // Each row listener sets its own icon to selected, the other three to unselected, and
        // matches the four flags. Tapping the selected row again keeps it selected.
        this.mCrashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActivity.this.mCrashSelect.setImageResource(R.drawable.scientific_math_calculator_sel);
                FeedBackActivity.this.mAdsSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mSuggestSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mOtherSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                crashSelected = true;
                adsSelected = false;
                suggestSelected = false;
                otherSelected = false;
            }
        });
        this.mAdsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActivity.this.mCrashSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mAdsSelect.setImageResource(R.drawable.scientific_math_calculator_sel);
                FeedBackActivity.this.mSuggestSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mOtherSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                crashSelected = false;
                adsSelected = true;
                suggestSelected = false;
                otherSelected = false;
            }
        });
        this.mSuggestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActivity.this.mCrashSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mAdsSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mSuggestSelect.setImageResource(R.drawable.scientific_math_calculator_sel);
                FeedBackActivity.this.mOtherSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                crashSelected = false;
                adsSelected = false;
                suggestSelected = true;
                otherSelected = false;
            }
        });
        this.mOtherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActivity.this.mCrashSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mAdsSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mSuggestSelect.setImageResource(R.drawable.scientific_math_calculator_unsel);
                FeedBackActivity.this.mOtherSelect.setImageResource(R.drawable.scientific_math_calculator_sel);
                crashSelected = false;
                adsSelected = false;
                suggestSelected = false;
                otherSelected = true;
            }
        });
        this.mFeedbackEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Send on the IME "send" action or the Enter key, while sending is enabled
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    // IME actions can arrive with a null KeyEvent; in that case only the
                    // IME_ACTION_SEND check above can trigger a send.
                    if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                        return false;
                    }
                }
                // Returns true even when the send button is disabled, so the Enter key or send
                // action is consumed either way.
                if (FeedBackActivity.this.mSendView.isEnabled())
                    FeedBackActivity.this.mSendView.performClick();
                return true;
            }
        });
        this.mFeedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty string disables sending; text of just spaces counts as content and
                // enables the button.
                if (editable == null || editable.toString().isEmpty()) {
                    FeedBackActivity.this.mSendView.setAlpha(0.5f);
                    FeedBackActivity.this.mSendView.setEnabled(false);
                    return;
                }
                FeedBackActivity.this.mSendView.setAlpha(1.0f);
                FeedBackActivity.this.mSendView.setEnabled(true);
            }
        });
        // The send button starts disabled to match the empty field, because afterTextChanged runs
        // only after the text changes.
        this.mSendView.setAlpha(0.5f);
        this.mSendView.setEnabled(false);
        this.mSendView.setOnClickListener(this);
        this.mToolbar.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass.
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.currency_back_toolbar) {
            onBackPressed();
        } else if (id == R.id.feedback_send_view) {
            sendFeedback();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before ButterKnife.bind can find the views, and bind must come
        // before setupListeners.
        super.onCreate(bundle);
        setContentView(R.layout.scientific_math_calculator_layout_feedback);
        ButterKnife.bind(this);
        setupListeners();
        // If the watcher cannot be created, this is ignored. homeKeyWatcher stays null, and
        // onDestroy checks for that.
        try {
            this.homeKeyWatcher = new HomeKeyWatcher(this, new HomeKeyWatcher.Callback() {
                @Override
                public void onLock() {
                }

                @Override
                public void onRecentApps() {
                    recentAppsOpened = true;
                }

                @Override
                public void onHome() {
                    // Pressing home right after a recent-apps event only clears the flag; any
                    // other home press finishes this screen.
                    if (recentAppsOpened) {
                        recentAppsOpened = false;
                    } else {
                        FeedBackActivity.this.finish();
                    }
                }
            });
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.homeKeyWatcher != null) {
            this.homeKeyWatcher.unregister();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
