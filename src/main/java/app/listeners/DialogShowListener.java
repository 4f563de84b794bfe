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
        // static read; the value is not used
        int marker = BrokerBseOnBoardingActivity.initMarker;
        pf.j_2.e(activity, "this$0");
        pf.j_2.e(dialog, "$dialog");
        pf.j_2.b(anchorView);
        activity.hideKeyboard(anchorView);
    }

    public DialogShowListener(BrokerBseOnBoardingActivity activity, View anchorView, Dialog dialog) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }
}
