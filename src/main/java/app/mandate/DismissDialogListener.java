/*
 * Dismisses the dialog it was built with on every click of the view it is attached to.
 */
package app.mandate;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
}
