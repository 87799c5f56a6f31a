/*
 * Sets each @BindView field of FeedBackActivity from a root view and clears them again on unbind.
 * The constructor looks up every id through ButterKnife's Utils helpers, which fail when a view is
 * missing. The string argument names the field for that error message. The typed variant also
 * casts the view to the field's class. unbind sets target and every field to null. A second call
 * finds target already null and throws.
 */
package scientific.math.calculator.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import scientific.math.calculator.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind. Being null is what marks the bindings as
     * already cleared.
     */
    public FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity activity, View view) {
        this.target = activity;
        // findRequiredViewAsType casts the found view to the given class, so a layout view of
        // another type fails here and not later in a listener.
        activity.mSendView = Utils.findRequiredViewAsType(view, R.id.feedback_send_view, "field 'mSendView'", ImageView.class);
        activity.mFeedbackEdit = Utils.findRequiredViewAsType(view, R.id.feedback_question_edit, "field 'mFeedbackEdit'", EditText.class);
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.currency_back_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mCrashSelect = Utils.findRequiredViewAsType(view, R.id.feedback_crash_select, "field 'mCrashSelect'", ImageView.class);
        activity.mAdsSelect = Utils.findRequiredViewAsType(view, R.id.feedback_ads_select, "field 'mAdsSelect'", ImageView.class);
        activity.mSuggestSelect = Utils.findRequiredViewAsType(view, R.id.feedback_suggest_select, "field 'mSuggestSelect'", ImageView.class);
        activity.mOtherSelect = Utils.findRequiredViewAsType(view, R.id.feedback_other_select, "field 'mOtherSelect'", ImageView.class);
        activity.mCrashView = Utils.findRequiredView(view, R.id.feedback_type_crash_view, "field 'mCrashView'");
        activity.mAdsView = Utils.findRequiredView(view, R.id.feedback_type_ads_view, "field 'mAdsView'");
        activity.mSuggestView = Utils.findRequiredView(view, R.id.feedback_type_suggest_view, "field 'mSuggestView'");
        activity.mOtherView = Utils.findRequiredView(view, R.id.feedback_type_other_view, "field 'mOtherView'");
        activity.mLoadView = Utils.findRequiredView(view, R.id.layout_loading, "field 'mLoadView'");
    }

    @Override
    public void unbind() {
        // The target is read before it is cleared. Once it is cleared, any further unbind call
        // throws.
        FeedBackActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mSendView = null;
        activity.mFeedbackEdit = null;
        activity.mToolbar = null;
        activity.mCrashSelect = null;
        activity.mAdsSelect = null;
        activity.mSuggestSelect = null;
        activity.mOtherSelect = null;
        activity.mCrashView = null;
        activity.mAdsView = null;
        activity.mSuggestView = null;
        activity.mOtherView = null;
        activity.mLoadView = null;
    }
}
