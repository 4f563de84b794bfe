/*
 * Routes the back key, while a dialog has focus, to the onboarding activity's own back handling
 * instead of the dialog's default, which would otherwise close the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * Dialog key listener to handle back key press and call the activity's back behavior.
 */
public final class ActivityBackKeyListener implements DialogInterface.OnKeyListener {
    public final BrokerBseOnBoardingActivity activity;

    public ActivityBackKeyListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity) {
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Any key other than back returns false, so the dialog handles it normally.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Both the down and up events of back are consumed, but the activity is told only on the
        // up event; acting on down as well would fire twice for each press.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.onBackPressed();
        }
        return true;
    }
}
