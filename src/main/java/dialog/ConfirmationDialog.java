/*
 * Builds and shows a dialog from the dialog_confirmation layout with a title, message and button
 * texts given by the caller. One click listener serves both buttons and passes the tapped one to
 * the ButtonListener given at construction.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

/**
 * A two-button question. Either button closes the dialog and is handed to the listener, which
 * tells them apart by id (R.id.btDone for yes, R.id.btCancel for no).
 */
public final class ConfirmationDialog {

    public interface ButtonListener {
        void onButtonClick(Button button);
    }

    private final ButtonListener listener;

    public ConfirmationDialog(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * With cancelable false, neither the back key nor a tap outside closes it, so only the two
     * buttons end it.
     */
    public void show(Activity activity, String title, String message, String yes, String no,
                     boolean cancelable, boolean showNo) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_confirmation);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvDialogMessage)).setText(message);
        Button done = dialog.findViewById(R.id.btDone);
        Button cancel = dialog.findViewById(R.id.btCancel);
        done.setText(yes);
        cancel.setText(no);
        // When showNo is false, No is removed with GONE, leaving Done alone to take the space.
        cancel.setVisibility(showNo ? View.VISIBLE : View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when the listener runs, so the listener does not
                // have to close it.
                dialog.dismiss();
                listener.onButtonClick((Button) v);
            }
        };
        done.setOnClickListener(click);
        cancel.setOnClickListener(click);
        dialog.show();
    }
}
