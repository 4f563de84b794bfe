package listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.nominee2.NomineeMfuFragment;

/**
 * Switch changes chosen by kind: 2 the "add nominees" switch of the MFU nominees step. On, the
 * nominee list shows and the add button follows the three-nominee limit; off, both are hidden.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NomineeMfuFragment fragment = (NomineeMfuFragment) this.target;
        if (z) {
            fragment.requireBinding().rvNominee.setVisibility(View.VISIBLE);
            fragment.updateAddButtonVisibility();
        } else {
            fragment.requireBinding().rvNominee.setVisibility(View.GONE);
            fragment.requireBinding().btnAddNominee.setVisibility(View.GONE);
        }
    }
}
