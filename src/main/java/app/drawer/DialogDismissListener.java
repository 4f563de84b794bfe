/*
 * A click listener that dismisses the dialog it was built with. Both values of kind lead to the
 * same dismiss call, so kind does not change behavior.
 */
package app.drawer;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                Dialog $d = this.dialog;
                // A null dialog throws here instead of being skipped.
                Intrinsics.checkNotNullParameter($d, "$d");
                $d.dismiss();
                return;
            }
            default: {
                Dialog $d2 = this.dialog;
                Intrinsics.checkNotNullParameter($d2, "$d");
                $d2.dismiss();
                return;
            }
        }
    }
}
