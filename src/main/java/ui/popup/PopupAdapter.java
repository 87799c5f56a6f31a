/*
 * Feeds a list of MenuItemData rows into a RecyclerView for a ListPopup. Each row is inflated from
 * item_popup_list, and the row's icon is set as the start compound drawable of its TextView. A
 * click reports the holder's current adapter position to the listener and then dismisses the popup
 * if dismissOnItemClick is set. Both the listener and the flag are read at click time, so changes
 * made after a row is bound still apply to it.
 */
package ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import scientific.math.calculator.R;

/**
 * The rows of a ListPopup. A tap reports the row's position and, when dismissOnItemClick is
 * set, closes the popup.
 */
public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.Holder> {

    public final Context context;
    public final ListPopup popup;
    public List<MenuItemData> items;
    public boolean dismissOnItemClick;
    public ListPopup.OnItemClickListener listener;

    public PopupAdapter(Context context, ListPopup popup, List<MenuItemData> items, boolean dismissOnItemClick) {
        this.context = context;
        this.popup = popup;
        this.items = items;
        this.dismissOnItemClick = dismissOnItemClick;
    }

    public void setOnItemClickListener(ListPopup.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference without copying it and redraws every row. Binding and
     * getItemCount both read this list, so it must not be null.
     */
    public void setItems(List<MenuItemData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setDismissOnItemClick(boolean dismissOnItemClick) {
        this.dismissOnItemClick = dismissOnItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's XML layout params are applied.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_popup_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        MenuItemData item = items.get(position);
        holder.text.setText(item.text);
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        // A new listener is set on every bind. It reads the holder's position when the click
        // happens instead of capturing position, so a row that has moved since binding reports
        // where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
                if (dismissOnItemClick) {
                    popup.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            // Only the inflated root is used, so item_popup_list must have a TextView as its root
            // view or this cast throws ClassCastException.
            text = (TextView) itemView;
        }
    }
}
