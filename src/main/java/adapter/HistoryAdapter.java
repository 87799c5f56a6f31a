/*
 * Feeds an Android list with stored calculation records: getView inflates or reuses one row and
 * fills its input and output text views from the record at that position, while the count and
 * items come straight from the list the adapter holds.
 */
package adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.db.CalHistoryItem;
import scientific.math.calculator.R;

/**
 * One row per stored calculation: its input (HTML) above its result.
 */
public class HistoryAdapter extends BaseAdapter {

    public final Context context;
    public final List<CalHistoryItem> items;

    public HistoryAdapter(Context context, List<CalHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        CalHistoryItem item = items.get(position);
        // A null input becomes empty text before HTML parsing; the output is set as plain text.
        String input = item.getInput() == null ? "" : item.getInput();
        ((TextView) row.findViewById(R.id.history_input)).setText(Html.fromHtml(input));
        ((TextView) row.findViewById(R.id.history_output)).setText(item.getOutput());
        return row;
    }
}
