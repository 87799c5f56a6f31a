/*
 * The setters store text, listeners and an optional color in fields before the dialog is shown.
 * onCreateView then binds them to the title, the message and the two button views of
 * dialog_confirm. Nothing here dismisses the dialog, so a button closes it only if its listener
 * does.
 */
package ui.popup;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import scientific.math.calculator.R;

/**
 * A title, a message and two buttons; each setter returns the dialog for chaining.
 */
public class ConfirmDialog extends DialogFragment {

    public String title;
    public String message;
    public String textColor;
    public String positiveText;
    public String negativeText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the platform title bar so that only the layout's own title view shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_confirm, container, false);
        bind((TextView) root.findViewById(R.id.confirm_title), title, null);
        bind((TextView) root.findViewById(R.id.confirm_message), message, null);
        bind((TextView) root.findViewById(R.id.confirm_positive), positiveText, positiveListener);
        bind((TextView) root.findViewById(R.id.confirm_negative), negativeText, negativeListener);
        return root;
    }

    /**
     * Hides a view whose text is empty; an empty title or message shows nothing.
     */
    public final void bind(TextView view, String text, View.OnClickListener listener) {
        // TextUtils.isEmpty is also true for null, so a button that was never set up is hidden
        // too.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        // The color goes only to views without a listener: with setTextColor("#333333") and both
        // buttons wired, the title and message take it while the buttons keep their layout color.
        if (textColor != null && listener == null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            view.setTextColor(Color.parseColor(textColor));
        }
        // A null listener leaves the view with no click action.
        view.setOnClickListener(listener);
    }
}
