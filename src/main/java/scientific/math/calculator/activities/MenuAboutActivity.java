/*
 * Shows the about screen with the app version and rows that open the rate and policy URL
 * resources, the ad-choices page or the privacy screen. onClick tells the clicked row apart by
 * comparing it with the stored view fields. A long press on the logo counts up and shows the app
 * name. A home-key watcher closes the screen, except for the home event that follows a recent-apps
 * event.
 */
package scientific.math.calculator.activities;

import app.report.HomeKeyWatcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import utils.NetworkUtils;

import scientific.math.calculator.R;

public class MenuAboutActivity extends Activity implements View.OnClickListener {
    public ImageView backButton;
    public RelativeLayout adChoicesLayout;
    public RelativeLayout policyLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout rateLayout;
    public View logoView;
    public TextView versionText;
    public long lastTapTime = 0;
    /**
     * Counts long presses on the logo and starts at zero.
     */
    public int easterEggCount;
    public HomeKeyWatcher homeKeyWatcher = null;
    public boolean recentAppsOpened = false;

    public final void initViews() {
        this.versionText = findViewById(R.id.about_version);
        // Shows the version as "v" followed by the version name.
        this.versionText.setText("v" + NetworkUtils.getVersionName(getApplicationContext()));
        this.rateLayout = findViewById(R.id.about_rate);
        this.policyLayout = findViewById(R.id.about_policy);
        this.privacyLayout = findViewById(R.id.about_privacy);
        this.adChoicesLayout = findViewById(R.id.about_ad_choices);
        this.backButton = findViewById(R.id.back_button);
        this.logoView = findViewById(R.id.about_image);
        this.privacyLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.policyLayout.setOnClickListener(this);
        this.adChoicesLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.logoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                easterEggCount++;
                Toast.makeText(MenuAboutActivity.this, R.string.app_name, Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
    }

    /**
     * Any failure to start the view intent, such as ActivityNotFoundException when no app can open
     * the URI, is swallowed and the user sees nothing.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Views are matched against fields set in initViews, so initViews must run before any
        // click arrives. A view not listed here is ignored.
        if (view.equals(this.rateLayout)) {
            openUrl(getResources().getString(R.string.scientific_math_calculator_rate_url));
        } else if (view.equals(this.policyLayout)) {
            openUrl(getResources().getString(R.string.scientific_math_calculator_policy_url));
        } else if (view.equals(this.adChoicesLayout)) {
            openUrl("https://m.facebook.com/ads/ad_choices");
        } else if (view.equals(this.privacyLayout)) {
            try {
                Intent intent = new Intent(this, PrivacyActivity.class);
                // With SINGLE_TOP and CLEAR_TOP, an existing PrivacyActivity in the task is
                // brought forward and the activities above it are closed, rather than a second
                // instance being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
            }
        } else if (view.equals(this.backButton)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before initViews looks up its views.
        super.onCreate(bundle);
        setContentView(R.layout.scientific_math_calculator_layout_activity_menu_about);
        initViews();
        // A failure to create the watcher is ignored. homeKeyWatcher then stays null, and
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
                    // The home key closes the screen unless a recent-apps event preceded it; in
                    // that case the flag is cleared instead.
                    if (recentAppsOpened) {
                        recentAppsOpened = false;
                        return;
                    }
                    MenuAboutActivity.this.finish();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is unregistered only if it was created in onCreate.
        if (this.homeKeyWatcher != null) {
            this.homeKeyWatcher.unregister();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
