/*
 * Shows saved calculation records in a list anchored to the bottom, filled from HistoryRepository.
 * Tapping a row opens a popup with three actions: copy the input with its HTML markup stripped,
 * copy the output, or delete that record. The toolbar's clear action deletes every record and
 * reloads. historyItems is the one list the adapter shows, and the popup's row positions index
 * into it, so it is refilled in place rather than replaced.
 */
package scientific.math.calculator.activities;

import app.report.HomeKeyWatcher;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.db.CalHistoryItem;
import s4.DaoManager;

import scientific.math.calculator.R;
import scientific.math.calculator.base.App;

import app.tools.DensityUtils;
import app.tools.HistoryRepository;

import ui.popup.MenuItemData;
import ui.popup.ListPopup;

public class HistoryActivity extends Activity {
    public BaseAdapter adapter;
    public ImageView backButton;
    public ListView listView;
    public HomeKeyWatcher homeKeyWatcher = null;
    public boolean isLoaded = false;
    /**
     * The same list object is passed to each new HistoryAdapter. Removing from it and then calling
     * notifyDataSetChanged updates the shown rows.
     */
    public List<CalHistoryItem> historyItems = new ArrayList<>();

    public final void initViews() {
        this.listView = findViewById(R.id.history_list);
        this.backButton = findViewById(R.id.history_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Deletes every CalHistoryItem row through the DAO session and then reloads, which leaves the
     * list empty.
     */
    public final void clearHistory() {
        DaoManager.getInstance().getDaoSession().deleteAll(CalHistoryItem.class);
        loadHistory();
    }

    /**
     * Each load builds a new adapter and calls setupList, which reattaches the adapter and sets
     * the item click listener again.
     */
    public final void loadHistory() {
        this.historyItems.clear();
        this.historyItems.addAll(HistoryRepository.getCalcRecords());
        this.adapter = new HistoryAdapter(this, this.historyItems);
        setupList();
    }

    public final void setupList() {
        this.listView.setAdapter(this.adapter);
        // With ALWAYS_SCROLL and stackFromBottom, rows fill from the bottom and the list scrolls
        // to the end whenever its data changes.
        this.listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        this.listView.setStackFromBottom(true);
        this.listView.setFocusable(false);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                ListPopup menuPopup = new ListPopup(App.getAppContext());
                List<MenuItemData> menuItems = new ArrayList<>();
                menuItems.add(new MenuItemData(R.drawable.scientific_math_calculator_copy, "" + HistoryActivity.this.getResources().getString(R.string.history_menu_item_input)));
                menuItems.add(new MenuItemData(R.drawable.scientific_math_calculator_copy, "" + HistoryActivity.this.getResources().getString(R.string.history_menu_item_result)));
                menuItems.add(new MenuItemData(R.drawable.scientific_math_calculator_copy, "" + HistoryActivity.this.getResources().getString(R.string.clear)));
                // The popup is 160dp tall, stays open when touched outside, and drops down from
                // the tapped row shifted 120dp to the left.
                menuPopup.setHeight(DensityUtils.dpToPx(App.getAppContext(), 160.0f)).setWidth(0).setDismissOnOutside(false).setFadeEnabled(true).setAnimationEnabled(true).setAnimationStyle(R.style.popup_win_anim).addItems(menuItems).setOnItemClickListener(new ListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        // The item indices follow the order of menuItems: 0 copies the input, 1
                        // copies the output and 2 deletes the row.
                        if (item == 0) {
                            // Html.fromHtml removes markup. For example, a stored input
                            // "2<sup>3</sup>" is copied as "23".
                            String input = Html.fromHtml(historyItems.get(position).getInput()).toString();
                            try {
                                ((ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(input);
                                Toast.makeText(App.getAppContext(), App.getAppContext().getResources().getString(R.string.history_copied), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                        } else if (item != 1) {
                            if (item == 2) {
                                // The record is deleted from storage and from the list, so the row
                                // disappears without a full reload.
                                HistoryRepository.deleteCalcRecord(historyItems.get(position));
                                historyItems.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // The output is copied as stored, with no HTML stripping.
                            String output = historyItems.get(position).getOutput();
                            try {
                                ((ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(output);
                                Toast.makeText(App.getAppContext(), App.getAppContext().getResources().getString(R.string.history_copied), Toast.LENGTH_SHORT).show();
                            } catch (Exception e2) {
                            }
                        }
                    }
                }).showAsDropDown(view, -DensityUtils.dpToPx(App.getAppContext(), 120.0f), 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.scientific_math_calculator_layout_activity_history);
        initViews();
        loadHistory();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_clear_history) {
            clearHistory();
        }
        // Returns true for every menu item, including ids not handled above.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.homeKeyWatcher != null) {
            this.homeKeyWatcher.unregister();
        }
    }
}
