package nominee;

import android.app.AlertDialog;
import android.view.View;

/**
 * Clicks chosen by kind: 4 the close icon of the MFU nominee dialog, which dismisses the dialog
 * without saving.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final AlertDialog dialog;

    public DialogCloseClickListener(Object obj, int i, AlertDialog alertDialog) {
        this.target = obj;
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
