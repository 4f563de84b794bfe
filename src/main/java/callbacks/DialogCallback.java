package callbacks;

import android.content.DialogInterface;

/**
 * Button handler of a DialogHelper dialog. Kind 14 (NFO "feature not allowed"): the button only
 * closes the dialog.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
