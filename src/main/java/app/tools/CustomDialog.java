/*
 * Builds an alert-style dialog from a fixed layout whose top, content, custom and button panels
 * are looked up once in the constructor. The setters fill or reveal those panels. Callers set a
 * title, an optional custom view and a positive button before calling show, which hides the button
 * row if no button was set.
 */
package app.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flurry.android.analytics.sdk.R;

public class CustomDialog extends Dialog {

    public View topPanel;
    public View contentPanel;
    public View customPanel;
    public View buttonPanel;
    public View rootView;
    public boolean cancelable = true;
    public boolean dismissOnClick = true;
    public Context context;
    public boolean canceledOnTouchOutside = true;

    public Button positiveButton;
    public Button negativeButton;
    public View customView;

    public CustomDialog(Context context) {
        super(context, R.style.MDAlertDialog);

        // The no-title feature has to be requested before setContentView, since Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        rootView = findViewById(R.id.rootView);
        this.context = context;

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the dialog to the full screen width while its height follows the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        topPanel = rootView.findViewById(com.google.android.material.R.id.topPanel);
        contentPanel = rootView.findViewById(com.google.android.material.R.id.contentPanel);
        buttonPanel = rootView.findViewById(com.google.android.material.R.id.buttonPanel);
        customPanel = rootView.findViewById(com.google.android.material.R.id.customPanel);
        // Both panels stay hidden unless setCustomView later makes the custom panel visible;
        // nothing here shows the content panel again.
        contentPanel.setVisibility(View.GONE);
        customPanel.setVisibility(View.GONE);
    }

    public void setCustomLayout(int customLayoutId) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no parent drops the layout's own root layout parameters, so the view
        // takes the frame's defaults when it is added.
        View v = li.inflate(customLayoutId, null, false);
        setCustomView(v);
    }

    public void setPositiveButton(String text, final OnClickListener clickListener) {
        positiveButton = buttonPanel.findViewById(R.id.buttonPositive);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        // The listener runs first and receives this dialog with BUTTON_POSITIVE; with a null
        // listener the click still dismisses the dialog when dismissOnClick is true.
        positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null) {
                            clickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                        }
                        if(dismissOnClick) {
                            dismiss();
                        }
                    }
                });
    }

    public void setCustomView(View view) {
        customPanel.setVisibility(View.VISIBLE);
        FrameLayout customFrameLayout = customPanel.findViewById(com.google.android.material.R.id.custom);
        // Each call adds another child to the frame without removing earlier ones, while
        // customView keeps only the newest.
        customFrameLayout.addView(view);

        customView = view;
    }

    @Override
    public void setTitle(int titleResId) {
        TextView title = topPanel.findViewById(butterknife.R.id.title);
        title.setText(titleResId);
    }

    @Override
    public void setTitle(CharSequence text) {
        TextView title = topPanel.findViewById(butterknife.R.id.title);
        title.setText(text);
    }


    @Override
    public void show() {
        // Hides the button row only when no button has been assigned, so the button setters must
        // run before show for the row to appear.
        if(positiveButton == null && negativeButton == null) {
            buttonPanel.setVisibility(View.GONE);
        }
        super.show();
    }
}
