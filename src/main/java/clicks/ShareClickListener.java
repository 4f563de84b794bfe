package clicks;

import android.view.View;

import app.drawer.HomeInvestClickListener;
import app.listeners.NomineeFragment;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

/**
 * Clicks chosen by kind: 4 the "minor" check box of the BSE nominee form, which shows the date of
 * birth and guardian name fields only while it is checked; 24 the home screen's "invest" button,
 * which does what that button does in the home screen's other branch (HomeInvestClickListener 0);
 * 10 the back button of the broker's MFU onboarding list, which closes it.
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
        if (this.kind == 24) {
            new HomeInvestClickListener(0).onClick(view);
            return;
        }
        if (this.kind == 10) {
            ((BrokerMfuPendingOnboardListActivity) this.target).finish();
            return;
        }
        NomineeFragment fragment = (NomineeFragment) this.target;
        int visibility = fragment.nomineeFormBinding.cbMinor.isChecked() ? View.VISIBLE : View.GONE;
        fragment.nomineeFormBinding.tilNomineeDob.setVisibility(visibility);
        fragment.nomineeFormBinding.tilGuardianName.setVisibility(visibility);
    }
}
