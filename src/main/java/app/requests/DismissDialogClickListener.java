/*
 * Dialog button listener that dismisses its dialog, whichever button was clicked.
 */
package app.requests;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
