/*
 * Builds a dropdown list popup. The constructor inflates a layout holding a vertical RecyclerView
 * and links a PopupAdapter to a shared item list, and chainable setters adjust size, animation and
 * dismissal options. showAsDropDown creates the PopupWindow on first use, and the main activity
 * window is dimmed while it is open and restored on dismiss. Size, animation style and item-click
 * dismissal are copied into the window only when it is created, so they must be set before the
 * first show.
 */
package ui.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;

public class ListPopup {

    public Context context;

    public View contentView;
    public RecyclerView recyclerView;
    public PopupAdapter adapter;
    public List<MenuItemData> items;
    public PopupWindow popupWindow;

    public int popupHeight = 480; // px
    public int popupWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    public boolean dismissOnOutside = true;
    public boolean fadeEnabled = true;
    public int animationStyle;
    public boolean animationEnabled = true;

    public float targetAlpha = 0.75f;

    public ListPopup(Context context) {
        this.context = context;
        initContentView();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The adapter exists from construction on, so this can be called before the window is created.
     */
    public ListPopup setOnItemClickListener(final OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    /**
     * Fades the main activity's window rather than the popup by writing each animated value into
     * its layout params. It does nothing when MainActivity.instance is null, and any exception is
     * swallowed. With the defaults, showing goes from 1.0 to 0.75 over 240 ms and dismissing goes
     * back from 0.75 to 1.0 over 300 ms.
     */
    public final void animateWindowAlpha(final float fromAlpha, final float toAlpha, int duration) {
        try {
            if (MainActivity.instance != null) {
                final WindowManager.LayoutParams params = MainActivity.instance.getWindow().getAttributes();

                ValueAnimator animator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
                animator.setDuration(duration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        params.alpha = value;
                        // The params object is captured once, so each frame reapplies it with the
                        // new alpha.
                        MainActivity.instance.getWindow().setAttributes(params);
                    }
                });

                animator.start();
            }
        } catch (Exception ignored) {
        }
    }

    public ListPopup setDismissOnOutside(boolean dismissOnOutside) {
        this.dismissOnOutside = dismissOnOutside;
        return this;
    }

    public ListPopup setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        return this;
    }

    public ListPopup setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public ListPopup addItems(List<MenuItemData> items) {
        // Appends to the same list the adapter holds, and duplicates are kept.
        this.items.addAll(items);
        return this;
    }

    public ListPopup setWidth(int widthPx) {
        // Zero or a negative value other than MATCH_PARENT falls back to WRAP_CONTENT, so 0
        // becomes WRAP_CONTENT while MATCH_PARENT is kept.
        if (widthPx <= 0 && widthPx != ViewGroup.LayoutParams.MATCH_PARENT) {
            this.popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            this.popupWidth = widthPx;
        }
        return this;
    }

    public ListPopup showAsDropDown(View anchor, int xOffset, int yOffset) {
        if (popupWindow == null) {
            createPopupWindow();
        }

        // A second call while the popup is showing neither reshows it nor dims the window again.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
            if (fadeEnabled) {
                animateWindowAlpha(1.0f, targetAlpha, 240);
            }
        }

        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initContentView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_list, null);
        recyclerView = contentView.findViewById(R.id.popup_list_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        items = new ArrayList<>();
        adapter = new PopupAdapter(context, this, items, dismissOnOutside);
    }

    public ListPopup setHeight(int height) {
        // Zero or a negative value other than the two layout constants resets to the 480 px
        // default, so 0 becomes 480.
        if (height <= 0 && height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.popupHeight = 480;
        } else {
            this.popupHeight = height;
        }
        return this;
    }

    public ListPopup setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    public final PopupWindow createPopupWindow() {
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(popupHeight);
        popupWindow.setWidth(popupWidth);

        if (animationEnabled) {
            // A style of zero, the field's default, selects SmallMenuAnimation.
            popupWindow.setAnimationStyle(animationStyle > 0 ? animationStyle : R.style.SmallMenuAnimation);
        }

        // A focusable, outside-touchable window with a background drawable is dismissed by taps
        // outside it. dismissOnOutside is not consulted for this.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (fadeEnabled) {
                    // Runs on every dismissal, whether from outside taps, item clicks or
                    // dismiss(), to undo the dimming.
                    animateWindowAlpha(targetAlpha, 1f, 300);
                }
            }
        });

        //Assign items to adapter first
        adapter.setItems(items);
        // dismissOnOutside is used here as the adapter's flag for dismissing after an item click.
        adapter.setDismissOnItemClick(dismissOnOutside);
        recyclerView.setAdapter(adapter);

        return popupWindow;
    }
}
