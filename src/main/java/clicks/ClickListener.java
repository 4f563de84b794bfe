package clicks;

import android.view.View;

import onboarding.NomineeFragment;

/**
 * Clicks chosen by kind: 18 "yes" to adding nominees on the NSE nominees step, which shows the
 * nominee count choice and the nominee list.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment fragment = (NomineeFragment) this.target;
        fragment.binding.rlHasNominee.setVisibility(View.VISIBLE);
        fragment.binding.rvNominees.setVisibility(View.VISIBLE);
    }
}
