/*
 * Show callback that hides the soft keyboard through the activity's hideKeyboard, using the stored
 * anchor view, as soon as the dialog appears. The dialog reference is only null-checked and never
 * used further.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BrokerBseOnBoardingActivity activity;
    public final View anchorView;
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BrokerBseOnBoardingActivity activity = this.activity;
        View anchorView = this.anchorView;
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // anchorView is checked when the dialog shows, not at construction, so a null view fails
        // at show time with a null-pointer error.
        kotlin.jvm.internal.Intrinsics.checkNotNull(anchorView);
        activity.hideKeyboard(anchorView);
    }

    public DialogShowListener(BrokerBseOnBoardingActivity activity, View anchorView, Dialog dialog) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }
}
