/*
 * Shows a multi-step rating dialog as a DialogFragment. onCreateView inflates the layout, binds
 * every panel, button and icon into public fields, wires the apply and close buttons, and then
 * calls setupListeners to wire the rest. A like tap swaps the main panel for the rating panel and
 * schedules playHintAnimation, which sweeps hintIcon across the option row through
 * applyHintProgress until the user picks an option. A dislike tap shows the feedback panel
 * instead. selectedOption is shared by the icon listeners, the animation and the apply button, and
 * it decides whether apply dismisses with a toast or moves on to the store panel.
 */
package ui.popup;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import scientific.math.calculator.R;
import scientific.math.calculator.activities.FeedBackActivity;
import scientific.math.calculator.base.App;

import app.tools.DensityUtils;

import utils.NetworkUtils;

/**
 * Rating dialog with four panels: a main question, a rating panel with five option icons, a
 * feedback panel and a store panel. Choosing option N marks icons 1 to N as selected, so the icons fill in
 * like a rating bar rather than acting as a single radio choice.
 */
public class RateDialog extends DialogFragment {
    /**
     * Called from onDismiss after the framework's own dismiss handling.
     */
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * The listeners move between panels by hiding one and showing another. No field records which
     * panel is currently shown.
     */
    public RelativeLayout mainPanel, ratingPanel, feedbackPanel, storePanel;
    public TextView likeButton, dislikeButton, feedbackButton;
    public TextView dismissText, skipButton, rateButton;

    public DismissCallback dismissListener;
    public boolean animating = false;
    public ImageView option1Icon;
    public ImageView option2Icon;
    public ImageView option3Icon;
    public ImageView option4Icon;
    public ImageView option5Icon;
    public ImageView hintIcon;
    /**
     * 0 means nothing has been chosen yet, and only the option icon listeners set it to 1 to 5.
     * While it is 0, the hint sweep keeps redrawing the icons and the apply button does nothing.
     */
    public int selectedOption = 0;
    public Button applyButton;
    public Button closeButton;
    public String source;
    public String sourceTag;

    /**
     * Creates the dialog with no arguments. Views are bound only later, in onCreateView, so no
     * view field can be used before the dialog has been shown.
     */
    public static RateDialog newInstance() {
        return new RateDialog();
    }

    /**
     * Moves the hint icon across the option row and lights icons 2 to 5 as it passes them. Icon 1
     * is never changed here. The travel distance is four times the width of option5Icon, so a 60
     * px icon gives 240 px of travel and 120 px at normalized 0.5.
     */
    public final void applyHintProgress(float normalized) {
        float moveDistance = option5Icon.getWidth() * 4f;
        // Before layout the width is 0, which would pin the hint at x = 0. A fixed 90 dp,
        // converted to pixels, is used instead.
        if (moveDistance <= 0f) {
            moveDistance = DensityUtils.dpToPx(App.getAppContext(), 90.0F);
        }

        // The translation is relative to the position the layout gave the hint, so a value of 0
        // puts it back where the layout placed it.
        float newX = moveDistance * normalized;
        hintIcon.setTranslationX(newX);

        // Icon 2 lights at 0.1, icon 3 at 0.3, icon 4 at 0.5 and icon 5 at 0.7. Each icon is set
        // on every frame, so moving backwards unlights them again.
        if (normalized >= 0.1f) {
            option2Icon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            option2Icon.setImageResource(R.drawable.ic_radio_unselected);
        }

        if (normalized >= 0.3f) {
            option3Icon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            option3Icon.setImageResource(R.drawable.ic_radio_unselected);
        }

        if (normalized >= 0.5f) {
            option4Icon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            option4Icon.setImageResource(R.drawable.ic_radio_unselected);
        }

        // For example, a value of 0.6 leaves icons 2 to 4 lit and icon 5 unlit.
        if (normalized >= 0.7f) {
            option5Icon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            option5Icon.setImageResource(R.drawable.ic_radio_unselected);
        }
    }

    /**
     * Must run after onCreateView has bound every field. The buttons and icons are used without
     * null checks, while the panels are checked.
     */
    public final void setupListeners() {
        likeButton.setOnClickListener(v -> {
            if (mainPanel != null)
                mainPanel.setVisibility(View.GONE);

            if (ratingPanel != null) {
                ratingPanel.setVisibility(View.VISIBLE);
                // The hint only starts 400 ms after the rating panel is shown. If the icons still
                // have no width by then, the 90 dp fallback in applyHintProgress applies.
                App.postToMainDelayed(this::playHintAnimation, 400L);
            }
        });

        // Dislike goes straight to feedbackPanel without passing through the rating panel, so no
        // hint animation is scheduled on this path.
        dislikeButton.setOnClickListener(v -> {
            if (mainPanel != null)
                mainPanel.setVisibility(View.GONE);

            if (feedbackPanel != null)
                feedbackPanel.setVisibility(View.VISIBLE);
        });

        dismissText.setOnClickListener(v -> dismiss());

        // Fragment.startActivity needs the fragment to be attached, which is why it runs before
        // dismiss. The application context is only used to build the intent.
        feedbackButton.setOnClickListener(v -> {
            startActivity(FeedBackActivity.newIntent(App.getAppContext()));
            dismiss();
        });

        // openStore adds FLAG_ACTIVITY_NEW_TASK itself, which is what allows it to launch from the
        // application context here.
        rateButton.setOnClickListener(v -> {
            NetworkUtils.openStore(App.getAppContext());
            dismiss();
        });

        skipButton.setOnClickListener(v -> dismiss());

        // Each option stores its number in selectedOption and redraws all five icons. The try
        // ignores failures from getResources(), which throws when the fragment is no longer
        // attached.
        option1Icon.setOnClickListener(v -> {
            selectedOption = 1;
            option1Icon.setImageResource(R.drawable.ic_radio_selected);
            option2Icon.setImageResource(R.drawable.ic_radio_unselected);
            option3Icon.setImageResource(R.drawable.ic_radio_unselected);
            option4Icon.setImageResource(R.drawable.ic_radio_unselected);
            option5Icon.setImageResource(R.drawable.ic_radio_unselected);
            try {
                // Any pick gives the apply button the accent color. No code sets it back when a
                // different option is picked afterwards.
                applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent01));
            } catch (Exception ignored) {
            }
        });
        // Option 2 lights icons 1 and 2. Options 3 and 4 below follow the same pattern, lighting
        // every icon up to their own number and clearing the rest.
        option2Icon.setOnClickListener(v -> {
            selectedOption = 2;
            option1Icon.setImageResource(R.drawable.ic_radio_selected);
            option2Icon.setImageResource(R.drawable.ic_radio_selected);
            option3Icon.setImageResource(R.drawable.ic_radio_unselected);
            option4Icon.setImageResource(R.drawable.ic_radio_unselected);
            option5Icon.setImageResource(R.drawable.ic_radio_unselected);
            try {
                applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent01));
            } catch (Exception ignored) {
            }
        });
        option3Icon.setOnClickListener(v -> {
            selectedOption = 3;
            option1Icon.setImageResource(R.drawable.ic_radio_selected);
            option2Icon.setImageResource(R.drawable.ic_radio_selected);
            option3Icon.setImageResource(R.drawable.ic_radio_selected);
            option4Icon.setImageResource(R.drawable.ic_radio_unselected);
            option5Icon.setImageResource(R.drawable.ic_radio_unselected);
            try {
                applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent01));
            } catch (Exception ignored) {
            }
        });
        option4Icon.setOnClickListener(v -> {
            selectedOption = 4;
            option1Icon.setImageResource(R.drawable.ic_radio_selected);
            option2Icon.setImageResource(R.drawable.ic_radio_selected);
            option3Icon.setImageResource(R.drawable.ic_radio_selected);
            option4Icon.setImageResource(R.drawable.ic_radio_selected);
            option5Icon.setImageResource(R.drawable.ic_radio_unselected);
            try {
                applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent01));
            } catch (Exception ignored) {
            }
        });
        // Sets all five icons to selected. The order of the calls differs from the other options
        // but does not change the result.
        option5Icon.setOnClickListener(v -> {
            selectedOption = 5;
            option1Icon.setImageResource(R.drawable.ic_radio_selected);
            option2Icon.setImageResource(R.drawable.ic_radio_selected);
            option5Icon.setImageResource(R.drawable.ic_radio_selected);
            option4Icon.setImageResource(R.drawable.ic_radio_selected);
            option3Icon.setImageResource(R.drawable.ic_radio_selected);
            try {
                applyButton.setBackgroundColor(getResources().getColor(R.color.colorAccent01));
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Plays the hint sweep from 0 to 1. It first resets the hint icon toward x = 0, then clears
     * all icons, unless an option has been picked, and hides the hint once the sweep ends.
     */
    public final void playHintAnimation() {
        hintIcon.animate().translationX(0f);
        // The first pass runs from 0 to 1. With the default RESTART repeat mode, the second pass
        // starts again from 0, so the hint jumps back and sweeps the row twice.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200L);
        // A repeat count of 1 means two passes of 1200 ms each, 2400 ms in total, before
        // onAnimationEnd runs.
        animator.setRepeatCount(1);

        // Once an option is picked, the sweep leaves the icons showing that choice.
        animator.addUpdateListener(animation -> {
            // The listener returns early on each frame instead of cancelling the animator. The
            // animator therefore still runs to its end, and onAnimationEnd still hides the hint.
            if (selectedOption != 0) return;
            // An ofFloat animator yields a Float here, so the cast unboxes it.
            float normalized = (float) animation.getAnimatedValue();
            applyHintProgress(normalized);
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing happens only when nothing was picked, so a pick made during the sweep
                // keeps its icons. Icon 1 is cleared as well, even though the sweep never lights
                // it.
                if (selectedOption == 0) {
                    option1Icon.setImageResource(R.drawable.ic_radio_unselected);
                    option2Icon.setImageResource(R.drawable.ic_radio_unselected);
                    option5Icon.setImageResource(R.drawable.ic_radio_unselected);
                    option4Icon.setImageResource(R.drawable.ic_radio_unselected);
                    option3Icon.setImageResource(R.drawable.ic_radio_unselected);
                }
                hintIcon.clearAnimation();
                // GONE means later visits to the rating panel still post the animation, but the
                // hint icon stays hidden.
                hintIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // ValueAnimator needs a Looper thread, and the listeners change views, so this method must
        // be called on the main thread.
        animator.start();
    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public RateDialog setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Chains like setSource, for example newInstance().setSource(a).setSourceTag(b).
     */
    public RateDialog setSourceTag(String tag) {
        this.sourceTag = tag;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set. The view returned
        // here is only attached after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent, layout params on the root of the XML are not applied.
        View rootView = inflater.inflate(R.layout.dialog_theme_picker, null);

        // Match each field by these assignments rather than by the id names: button_theme is bound
        // to likeButton, panel_theme to ratingPanel, and panel_color to feedbackPanel.
        mainPanel = rootView.findViewById(R.id.panel_main);

        likeButton = rootView.findViewById(R.id.button_theme);
        dislikeButton = rootView.findViewById(R.id.button_color);

        feedbackPanel = rootView.findViewById(R.id.panel_color);
        feedbackButton = rootView.findViewById(R.id.button_feedback);
        dismissText = rootView.findViewById(R.id.button_dismiss);

        ratingPanel = rootView.findViewById(R.id.panel_theme);
        storePanel = rootView.findViewById(R.id.panel_custom);
        rateButton = rootView.findViewById(R.id.button_rate);
        skipButton = rootView.findViewById(R.id.button_skip);

        hintIcon = rootView.findViewById(R.id.option_icon_hint);

        option1Icon = rootView.findViewById(R.id.option_icon_1);
        option2Icon = rootView.findViewById(R.id.option_icon_2);
        option5Icon = rootView.findViewById(R.id.option_icon_5);
        option4Icon = rootView.findViewById(R.id.option_icon_4);
        option3Icon = rootView.findViewById(R.id.option_icon_3);

        // These two buttons are wired here rather than in setupListeners. Both are used without
        // null checks, so the layout must contain both ids.
        closeButton = rootView.findViewById(R.id.button_close);
        applyButton = rootView.findViewById(R.id.button_apply);

        closeButton.setOnClickListener(v -> dismiss());
        // Options 1 to 4 dismiss the dialog and show the restart message, with option 2 using the
        // long duration. Option 5 switches to the store panel and keeps the dialog open. With
        // selectedOption still 0, nothing happens.
        applyButton.setOnClickListener(v -> {
            if (selectedOption == 1) {
                try {
                    // The dialog is dismissed first. If getText then throws because the fragment
                    // is no longer attached, the catch drops only the toast.
                    dismiss();
                    // The application context is used so the toast can still show after the dialog
                    // has gone.
                    Toast.makeText(App.getAppContext(), getText(R.string.app_restart_msg), Toast.LENGTH_SHORT).show();

                } catch (Exception ignored) {
                }
            } else if (selectedOption == 2) {
                try {
                    dismiss();
                    Toast.makeText(App.getAppContext(), getText(R.string.app_restart_msg), Toast.LENGTH_LONG).show();
                } catch (Exception ignored) {
                }
            } else if (selectedOption == 3) {
                try {
                    dismiss();
                    Toast.makeText(App.getAppContext(), getText(R.string.app_restart_msg), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
            } else if (selectedOption == 4) {
                try {
                    dismiss();
                    Toast.makeText(App.getAppContext(), getText(R.string.app_restart_msg), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
            } else if (selectedOption == 5) {
                // selectedOption stays at 5, so tapping apply again just shows the store panel
                // again.
                if (storePanel != null) {
                    ratingPanel.setVisibility(View.GONE);
                    storePanel.setVisibility(View.VISIBLE);
                }
            }
        });

        // setupListeners reads every field bound above, so this call must stay after all the
        // findViewById calls.
        setupListeners();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // hintIcon is used without a null check here, so onDismiss relies on onCreateView having
        // already bound it.
        super.onDismiss(dialogInterface);
        // Puts the hint back at its start position so a later showing of the dialog does not begin
        // mid-row.
        hintIcon.setTranslationX(0);
        hintIcon.clearAnimation();

        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    @Override
    public void onResume() {
        // The window exists by onResume. A transparent background lets only the layout's own
        // drawing show around the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        super.onResume();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
