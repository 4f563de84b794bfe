/*
 * Click handler that dismisses the AlertDialog it was built with. Every type value, including
 * unlisted ones, leads to the same dismiss call, so the type does not change the behavior.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import onboarding.NomineeFragment;
import app.lanvara.LanvaRaFragment;
import app.drawer.ClientHomeFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be non-null; every branch calls dismiss on it and would otherwise throw
     * NullPointerException.
     */
    public final AlertDialog dialog;

    public DialogDismissClickListener(final AlertDialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            // Cases 1 to 4 read the dialog through its Dialog supertype before dismissing it, but
            // the call reaches the same object.
            case 1: {
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 2: {
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 4: {
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 5:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
