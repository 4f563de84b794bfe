/*
 * A spinner listener for MfuPanKycFragment that hides the soft keyboard on every selection and
 * does nothing else.
 */
package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;

public final class ProfileSpinnerListenerAlt implements AdapterView.OnItemSelectedListener {
    public final MfuPanKycFragment owner;

    public ProfileSpinnerListenerAlt(MfuPanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Item and position are ignored. requireActivity throws IllegalStateException if the
        // fragment is detached when the event arrives.
        AppConstants.hideKeyboard(owner.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
