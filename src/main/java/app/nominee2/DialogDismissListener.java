package app.nominee2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 to 2 dismiss the dialog, and kind 3 and all unlisted kinds cancel it. Kind 4 does
 * nothing.
 */
public final class DialogDismissListener
        implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (kind) {

            case 0: {
                // Only kind 0 rejects a null dialog up front.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            }

            case 1: {
                dialog.dismiss();
                break;
            }

            case 2: {
                dialog.dismiss();
                break;
            }

            case 3: {
                dialog.cancel();
                break;
            }

            case 4: {
                break;
            }

            default: {
                dialog.cancel();
                break;
            }
        }
    }

    /**
     * The same action when the dialog closes by other means (the MFU video KYC dialog uses kind 0
     * as its dismiss callback; dismissing a closed dialog does nothing).
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
