/*
 * A click listener that dismisses its dialog, and kind selects one of five branches that all call
 * dismiss. The branches differ only in how they handle null: kind 2 skips a null dialog, while
 * every other kind throws on one.
 */
package app.drawer;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog d = this.dialog;
                Intrinsics.checkNotNullParameter(d, "$d");
                d.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = this.dialog;
                // Only this branch tolerates a null dialog, so a listener built with null must use
                // kind 2 to avoid a throw on click.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
