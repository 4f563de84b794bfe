package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;

/**
 * On every selection, passes requireActivity() to AppConstants.storeContext. The chosen position and id are
 * ignored.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MfuPanKycFragment parent;

    public ItemSelectedListener(MfuPanKycFragment mfuPanKycFragment) {
        this.parent = mfuPanKycFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppConstants.hideKeyboard(this.parent.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
