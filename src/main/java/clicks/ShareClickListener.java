package clicks;

import android.view.View;

import app.listeners.NomineeFragment;

/**
 * Clicks chosen by kind: 4 the "minor" check box of the BSE nominee form, which shows the date of
 * birth and guardian name fields only while it is checked.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        int visibility = fragment.nomineeFormBinding.cbMinor.isChecked() ? View.VISIBLE : View.GONE;
        fragment.nomineeFormBinding.tilNomineeDob.setVisibility(visibility);
        fragment.nomineeFormBinding.tilGuardianName.setVisibility(visibility);
    }
}
