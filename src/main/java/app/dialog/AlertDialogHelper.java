package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * Shows an alert with a positive and (optionally) a negative button; the pressed button is handed
 * to the listener, which tells them apart by id (DialogInterface.BUTTON_POSITIVE/NEGATIVE).
 */
public class AlertDialogHelper {

    /** Told which button of the alert was pressed. */
    public interface ButtonClickListener {
        void onButtonClick(Button button);
    }

    public final ButtonClickListener listener;
    public AlertDialog dialog;

    public AlertDialogHelper(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(Context context, String title, String message, String positive, String negative, boolean cancelable, boolean showNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(positive, null);
        if (showNegative) {
            builder.setNegativeButton(negative, null);
        }
        dialog = builder.show();
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_POSITIVE);
        if (showNegative) {
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /** The same alert under the name some callers use. */
    public void show(Context context, String title, String message, String positive, String negative, boolean cancelable, boolean showNegative) {
        showDialog(context, title, message, positive, negative, cancelable, showNegative);
    }

    private void bind(final Button button, int id) {
        button.setId(id);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onButtonClick(button);
            }
        });
    }
}
