/*
 * A spinner listener on MfuPanKycFragment that switches between two alternative layouts by the
 * spinner's selected position. It records which layout is showing in the owner's isOptionSelected
 * flag.
 */
package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;

public final class OptionToggleListener implements AdapterView.OnItemSelectedListener {
    public final MfuPanKycFragment owner;

    public OptionToggleListener(MfuPanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The second option shows its own section and hides the other one
        if (MfuPanKycFragment.getBinding(owner).spinnerHolderType.getSelectedItemPosition() == 1) {
            owner.isOptionSelected = true;
            MfuPanKycFragment.getBinding(owner).layoutOptionYes.setVisibility(View.VISIBLE);
            MfuPanKycFragment.getBinding(owner).layoutOptionNo.setVisibility(View.GONE);
        } else {
            // Every other position, including the first, takes this branch. Exactly one of the two
            // layouts is visible after any selection.
            owner.isOptionSelected = false;
            MfuPanKycFragment.getBinding(owner).layoutOptionYes.setVisibility(View.GONE);
            MfuPanKycFragment.getBinding(owner).layoutOptionNo.setVisibility(View.VISIBLE);
        }
        // The keyboard is hidden after either branch, so picking an item also dismisses any open
        // text input.
        AppConstants.hideKeyboard(owner.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
