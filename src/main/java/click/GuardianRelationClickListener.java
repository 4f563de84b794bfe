package click;

import android.view.View;

import app.net.ApiUtils;
import app.nominee2.NomineeMfuFragment;

/**
 * Clicks chosen by kind: 12 the guardian relation field of the MFU nominee dialog, which opens its
 * suggestion list.
 */
public final class GuardianRelationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GuardianRelationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NomineeMfuFragment fragment = (NomineeMfuFragment) this.target;
        ApiUtils.showDropDown(fragment.requireContext(), fragment.popUpBinding.acGuardianRelation);
    }
}
