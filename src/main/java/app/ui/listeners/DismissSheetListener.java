/*
 * Dismisses a bottom-sheet dialog on click, with the caseId given at construction choosing which
 * of two dismissal branches runs.
 */
package app.ui.listeners;

import android.view.View;

public final class DismissSheetListener implements View.OnClickListener {
    public final int caseId;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public DismissSheetListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, int i) {
        this.caseId = i;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 does nothing when the sheet is null. Every other caseId takes the checked branch,
        // where a null sheet makes checkNotNullParameter throw instead of dismissing.
        switch (this.caseId) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = this.bottomSheet;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                androidx.appcompat.app.AppCompatDialog dialog2 = this.bottomSheet;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$bottomSheet");
                dialog2.dismiss();
                return;
        }
    }
}
