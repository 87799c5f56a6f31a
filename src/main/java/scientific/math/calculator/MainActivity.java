/*
 * Hosts the calculator's main screen: a toolbar-linked navigation drawer over a three-page pager
 * of calculator fragments, with dot indicators that follow the selected page. onCreate sets the
 * layout, publishes the activity in the static instance, builds the drawer and pager, seeds BMI
 * history when it is empty, and records the day's open count. That count and the rate-dialog keys
 * in the "default_sharepreferences_file_name" prefs feed shouldShowRateDialog, which is checked on
 * open (scene 4) and on back press (scene 3). showRateDialog writes the shown day back so the
 * check fails for the rest of that day. The static isAppInBackground flag is cleared in onStart
 * and onResume and set again on destroy or an explicit exit.
 */
package scientific.math.calculator;

import app.report.NamedPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import app.report.HomeKeyWatcher;
import app.calc.keypad.CalculatorFragment;
import app.calc.keypad.ScientificCalculatorFragment;
import app.calc.keypad.EquationSolverFragment;
import app.tools.DateUtils;
import app.tools.HistoryRepository;
import ui.popup.ConfirmDialog;
import ui.popup.RateDialog;

import utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import scientific.math.calculator.activities.BMIDataActivity;
import scientific.math.calculator.activities.BMISaveActivity;
import scientific.math.calculator.activities.BMISettingActivity;
import scientific.math.calculator.activities.FeedBackActivity;
import scientific.math.calculator.activities.HistoryActivity;
import scientific.math.calculator.activities.MenuAboutActivity;
import scientific.math.calculator.base.App;
import scientific.math.calculator.math.CalculatorService;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no MainActivity is alive.
     */
    public static MainActivity instance;
    /**
     * Starts true before any activity exists; onStart and onResume clear it.
     */
    public static boolean isAppInBackground = true;
    public View[] indicators;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public String[] titles;
    public HomeKeyWatcher homeKeyWatcher = null;
    /**
     * Set by the watcher's recent-apps callback and consumed by the next home callback.
     */
    public boolean recentAppsOpened = false;
    /**
     * Stamped with wall-clock millis each time the exit confirmation is about to be shown.
     */
    public long lastBackPressTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // setupDrawer must run before anything touches the pager, because it fills indicators and
        // then calls setupViewPager, which indexes them.
        setupDrawer();
        initChartData();
        recordAppOpen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
        isAppInBackground = true;
        instance = null;
    }

    /**
     * 记录应用打开次数和弹出评分弹窗
     */
    public final void recordAppOpen() {
        // 记录打开次数（用于每日检测和评分逻辑）
        try {
            // Whole UTC days since the epoch: 1,700,000,000,000 ms / 86,400,000 gives day 19675,
            // so every open within that UTC day shares one day number.
            long currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
            long lastDay = NamedPrefs.getInstance("default_sharepreferences_file_name").getLong("CURRENT_DAY", 0L);
            // A stored day older than today starts the count at 1, and later opens that day add
            // one, so the second open of a day leaves the count at 2.
            if (lastDay < currentDay) {
                NamedPrefs.getInstance("default_sharepreferences_file_name").putLong("CURRENT_DAY", currentDay);
                NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("OPEN_APP_CNT_PER_DAY", 1);
            } else {
                int cnt = NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("OPEN_APP_CNT_PER_DAY", 0);
                NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("OPEN_APP_CNT_PER_DAY", cnt + 1);
            }
            // Any exception in the count update or the daily check is swallowed, so the rest of
            // recordAppOpen still runs.
            App.runDailyCheck();
        } catch (Exception e) {
        }

        // 延迟弹出评分弹窗
        if (shouldShowRateDialog(4)) {
            // The count was already updated above, so scene 4 fires on exactly the second open of
            // the day; the dialog is posted 300 ms later and cannot be cancelled.
            App.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    showRateDialog(false);
                }
            }, 300L);
        }

        CalculatorService.ensureRunning(this);

        // HOME 键和锁屏监听
        try {
            // Kept in a field so onDestroy can unregister it; if construction throws, the field
            // stays null and onDestroy skips the unregister.
            homeKeyWatcher = new HomeKeyWatcher(this, new HomeKeyWatcher.Callback() {
                @Override
                public void onLock() {
                }

                @Override
                public void onRecentApps() {
                    // Opening recent apps spares the activity from the next home key only; onHome
                    // clears this flag again.
                    recentAppsOpened = true;
                }

                @Override
                public void onHome() {
                    if (recentAppsOpened) {
                        recentAppsOpened = false;
                    } else {
                        // The home key ends the activity unless recent apps was opened since the
                        // last home key.
                        finish();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 判断是否应该弹出评分弹窗（所有条件都满足才弹）
     * @param scene 场景标识：1、2=首次结果 3=退出 4=打开
     */
    public static boolean shouldShowRateDialog(int scene) {
        // 第一步：读取当前日期和弹窗记录
        long currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
        // All reads use the same prefs file that recordAppOpen and showRateDialog write.
        int openCntToday = NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("OPEN_APP_CNT_PER_DAY", 0);
        long lastShownTime = NamedPrefs.getInstance("default_sharepreferences_file_name").getLong("RATE_DIALOG_LAST_SHOWN_TIME", 0L);
        boolean isDone = NamedPrefs.getInstance("default_sharepreferences_file_name").getBoolean("RATE_DIALOG_IS_GOTO_GP", Boolean.FALSE);

        // 第二步：根据场景判断触发条件
        boolean triggerCondition = false;
        // Scenes 1 and 2 are one-time latches: the flag is set to 1 on the first call even if the
        // network or day checks below fail, so that opportunity is used up. Any other scene number
        // leaves triggerCondition false, and the method returns false.
        switch (scene) {
            case 1:
                boolean firstResultOfScene1 = NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("FRIST_TIME_RESULT_1", 0) == 0;
                if (firstResultOfScene1) {
                    NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("FRIST_TIME_RESULT_1", 1);
                    triggerCondition = true;
                }
                break;
            case 2:
                boolean firstResultOfScene2 = NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("FRIST_TIME_RESULT_2", 0) == 0;
                if (firstResultOfScene2) {
                    NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("FRIST_TIME_RESULT_2", 1);
                    triggerCondition = true;
                }
                break;
            case 3: // 退出应用时触发
                // True only on a day with a single open so far; on a second open that day, scene 4
                // can fire instead.
                triggerCondition = openCntToday == 1;
                break;
            case 4: // App 打开时触发
                triggerCondition = openCntToday == 2;
                break;
        }

        // 所有条件都满足才返回 true：网络可用 + 未去评分 + 今天未弹过 + 触发条件满足
        return NetworkUtils.isNetworkAvailable(App.getAppContext())
                && !isDone
                && lastShownTime < currentDay
                && triggerCondition;
    }

    /**
     * 显示评分弹框
     */
    public void showRateDialog(boolean cancelable) {
        try {
            // Every RateDialog call in this class is wrapped so that any exception is
            // caught here.
            RateDialog rateDialog = RateDialog.newInstance()
                    .setSourceTag(getResources().getString(R.string.unly_iOS7))
                    .setSource(getResources().getString(R.string.android_app_name));
            // Both callers in this class pass false, so the dialog cannot be dismissed by back or
            // outside taps.
            rateDialog.setCancelable(cancelable);
            rateDialog.show(getFragmentManager(), "RateDialog");

            // 计数 +1
            int shownTimes = NamedPrefs.getInstance("default_sharepreferences_file_name").getInt("RATE_DIALOG_SHOWN_TIMES", 0);
            // Shown-times and last-shown day are written only after show() returns; if show()
            // throws, neither is updated and the dialog may be tried again the same day.
            NamedPrefs.getInstance("default_sharepreferences_file_name").putInt("RATE_DIALOG_SHOWN_TIMES", shownTimes + 1);
            // 记录本次弹窗日期
            long currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
            // Storing today's day number makes lastShownTime < currentDay false until the next UTC
            // day.
            NamedPrefs.getInstance("default_sharepreferences_file_name").putLong("RATE_DIALOG_LAST_SHOWN_TIME", currentDay);
        } catch (Exception e) {
        }
    }

    /**
     * 设置Drawer
     */
    public final void setupDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // syncState draws the toolbar toggle in step with the drawer's current open or closed
        // state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Three dots, one per pager page, in the same order as the fragments and titles.
        indicators = new View[]{findViewById(R.id.indicator_calculator),
                findViewById(R.id.indicator_calculator2),
                findViewById(R.id.indicator_calculator3)};

        setupViewPager();
    }

    /**
     * 没有数据时，填入最近 7 天的默认数据
     */
    public final void initChartData() {
        // With no records, seven zero-valued entries are inserted: i = 0 is now and i = 6 is six
        // days back, giving a week of points for a chart.
        if (HistoryRepository.getAllBmiRecords() == null || HistoryRepository.getAllBmiRecords().size() == 0) {
            for (int i = 0; i < 7; i++) {
                HistoryRepository.insertBmiRecord(DateUtils.addDays(System.currentTimeMillis(), -i), 0f, 0f, 0f);
            }
        }
    }

    /**
     * 设置ViewPager
     */
    public final void setupViewPager() {
        viewPager = findViewById(R.id.view_pager);
        fragments = new ArrayList<>();
        titles = new String[]{getResources().getString(R.string.menu_scientific_calculation), getResources().getString(R.string.menu_scientific_calc_adv), getResources().getString(R.string.menu_function_calc)};
        // The page listener only fires on a change, so the title for the first page is set here.
        this.setTitle(titles[0]);
        fragments.add(new CalculatorFragment());
        fragments.add(new ScientificCalculatorFragment());
        fragments.add(new EquationSolverFragment());

        // The adapter hands back the instances held in fragments; getCount's fixed 3 must match
        // the sizes of fragments, titles and indicators.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                MainActivity.this.setTitle(titles[position]);

                // The selected dot is grown to 1.5x with the active drawable, and every other dot
                // is reset to normal size and drawable.
                for (int i = 0; i < indicators.length; i++) {
                    if (i == position) {
                        indicators[i].animate().scaleX(1.5f).scaleY(1.5f).start();
                        indicators[i].setBackgroundResource(R.drawable.indicator_active);
                    } else {
                        indicators[i].setBackgroundResource(R.drawable.indicator);
                        indicators[i].animate().scaleX(1f).scaleY(1f).start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // The first page gets its active dot here because onPageSelected is not called for the
        // initial page.
        indicators[0].setBackgroundResource(R.drawable.indicator_active);
        indicators[0].animate().scaleX(1.5f).scaleY(1.5f).start();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Back is handled in order: close an open drawer, else show the rate dialog if scene 3
        // qualifies, else ask to confirm exit. The rate-dialog branch does not finish the
        // activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (shouldShowRateDialog(3)) {
            // 退出应用时满足评分条件，弹出评分弹窗（不可取消）
            showRateDialog(false);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            final ConfirmDialog dialog = ConfirmDialog.newInstance();
            dialog.setTitle("Are you sure exit app?").setMessage("").setTextColor("#303030").setPositiveButton("Exit", new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                    // The flag is set before finish() so it already reads true during teardown.
                    isAppInBackground = true;
                    finish();
                }
            }).setNegativeButton("Cancel", new View.OnClickListener() {
                @Override public void onClick(View v) { dialog.dismiss(); }
            });
            dialog.setCancelable(true);
            dialog.show(getFragmentManager(), "ExitDialog");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_scientific_calculation) {
            // Pager indices 0 to 2 follow the order of the fragments added in setupViewPager.
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.nav_scientific_calc_adv) {
            viewPager.setCurrentItem(1, true);
        } else if (id == R.id.nav_function_calc) {
            viewPager.setCurrentItem(2, true);
        } else if (id == R.id.nav_bmi_save) {
            Intent intent = new Intent();
            intent.setClass(this, BMISaveActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_bmi_data) {
            Intent intent = new Intent();
            intent.setClass(this, BMIDataActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_bmi_setting) {
            Intent intent = new Intent();
            intent.setClass(this, BMISettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_feedback) {
            startActivity(FeedBackActivity.newIntent(this));
        } else if (id == R.id.nav_about) {
            Intent intent = new Intent();
            intent.setClass(this, MenuAboutActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_history) {
            Intent intent = new Intent();
            intent.setClass(this, HistoryActivity.class);
            startActivity(intent);
        }
        // Returning false tells NavigationView not to mark the tapped item as selected. The drawer
        // is not closed here.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared in both onStart and onResume, so the flag reads false whenever the activity is
        // visible.
        isAppInBackground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isAppInBackground = false;
    }
}
