/*
 * Handles the PIN-reset confirmation dialog: only the btDone button acts, and any other button
 * does nothing. On that button, the application's session is reset, DomainActivity is started and
 * this PIN activity is finished.
 */
package app.security;

import android.content.Intent;
import android.widget.Button;

import com.tvs.allwinfinance.R;

import dialog.ConfirmationDialog;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.common.lock.PinLockActivity;

public final class PinResetDoneListener implements
        ConfirmationDialog.ButtonListener {

    private final PinLockActivity activity;

    public PinResetDoneListener(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(Button button) {
        if (button.getId() == R.id.btDone) {
            ((AppApplication) activity.getApplication()).resetSession();
            Intent intent = new Intent(activity.getApplicationContext(), DomainActivity.class);
            // NEW_TASK with CLEAR_TASK starts DomainActivity as the root of a fresh task and
            // removes the old screens from back navigation; NO_ANIMATION skips the transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
