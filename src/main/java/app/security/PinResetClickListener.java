/*
 * Shows a confirmation dialog when the view is clicked, using the header, the PIN-reset message
 * and yes/no labels from resources. It passes the dialog's button choice to a PinResetDoneListener
 * bound to the same PinLockActivity.
 */
package app.security;

import android.view.View;

import com.tvs.allwinfinance.R;

import dialog.ConfirmationDialog;

import lorvabex.common.lock.PinLockActivity;

public final class PinResetClickListener implements View.OnClickListener {

    private final PinLockActivity activity;

    public PinResetClickListener(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PinLockActivity activity = this.activity;
        new ConfirmationDialog(new PinResetDoneListener(activity)).show(activity,
                activity.getString(R.string.alert_dialog_confirmation_header_txt),
                activity.getString(R.string.dialog_message_reset_pin),
                activity.getString(R.string.alert_dialog_yes_btn_txt),
                activity.getString(R.string.alert_dialog_btn_no_txt), true, true);
    }
}
