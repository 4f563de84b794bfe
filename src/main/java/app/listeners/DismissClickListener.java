/*
 * Closes the AlertDialog given at construction when clicked; both branches of the kind switch call
 * the same dismiss, so kind does not change the outcome.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import lorvabex.common.nfo.NfoActivity;

public final class DismissClickListener implements View.OnClickListener
{
    public final int kind;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int kind)
    {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                Dialog nomineeDialog = dialog;
                nomineeDialog.dismiss();
                break;
            default:
                Dialog nfoDialog = dialog;
                nfoDialog.dismiss();
        }
    }
}
