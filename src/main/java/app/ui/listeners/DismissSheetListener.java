package app.ui.listeners;

import android.view.View;

import home.HomeFragment;

/**
 * Shared click handler where caseId picks the branch. Case 0 does nothing when the sheet is null;
 * every other caseId dismisses it with no null guard.
 */
public final class DismissSheetListener implements View.OnClickListener {
    public final int caseId;
    public final com.google.android.material.bottomsheet.b_2 bottomSheet;

    public DismissSheetListener(com.google.android.material.bottomsheet.b_2 bottomSheet, int i) {
        this.caseId = i;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                g.q_2 dialog = this.bottomSheet;
                int id = NomineeFragment.ID;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                g.q_2 dialog2 = this.bottomSheet;
                int id2 = HomeFragment.ID;
                pf.j_2.e(dialog2, "$bottomSheet");
                dialog2.dismiss();
                return;
        }
    }
}
