/*
 * Builds and shows an alert whose OK button calls the listener's onDialogOk, with an optional
 * Cancel that only closes it. The shown dialog is kept in a field, so callers can dismiss it
 * later.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import app.callback.SuccessListener;

/** A message with OK (and Cancel if asked); OK goes to the listener's onDialogOk. */
public class SuccessDialog {
    public final SuccessListener listener;
    public AlertDialog dialog;

    public SuccessDialog(SuccessListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, String title, String message, String okText, String cancelText, boolean cancelable, boolean showCancel) {
        // The listener is used without a null check, so a null listener fails only when OK is
        // pressed; Cancel has no listener, so pressing it just dismisses the alert.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> listener.onDialogOk());
        if (showCancel) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.show();
    }
}
