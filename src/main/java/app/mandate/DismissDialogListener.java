package app.mandate;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Any click closes the dialog; the clicked view and variant are not consulted.
        dialog.dismiss();
    }

    public DismissDialogListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
}
