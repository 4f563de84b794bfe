/*
 * Builds, shows and returns an AlertDialog whose positive button and optional negative button both
 * go to the one callback, which tells them apart by the which argument.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import callbacks.DialogCallback;

/**
 * A message dialog whose buttons go to one DialogCallback. An empty negative text leaves that
 * button out.
 */
public final class DialogHelper {
    public final DialogCallback callback;

    public DialogHelper(DialogCallback callback) {
        this.callback = callback;
    }

    public final AlertDialog show(Activity activity, String title, String message, String positive, String negative,
            boolean cancelable, boolean cancelOnTouchOutside) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, this.callback);
        // TextUtils.isEmpty is true for null as well as for an empty string, so either one gives a
        // single-button dialog.
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, this.callback);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        // Returned so the caller can dismiss it later.
        return dialog;
    }
}
