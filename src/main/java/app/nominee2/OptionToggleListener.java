package app.nominee2;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches between the two option sections: position 1 shows the "yes" layout, and any other
 * position, including 0, shows the "no" layout.
 */
public final class OptionToggleListener implements AdapterView.OnItemSelectedListener {
    public final GuardianFragment owner;

    public OptionToggleListener(GuardianFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The second option shows its own section and hides the other one
        if (GuardianFragment.bindingOf(owner).spinnerOption.getSelectedItemPosition() == 1) {
            owner.isOptionSelected = true;
            GuardianFragment.bindingOf(owner).layoutOptionYes.setVisibility(View.VISIBLE);
            GuardianFragment.bindingOf(owner).layoutOptionNo.setVisibility(View.GONE);
        } else {
            owner.isOptionSelected = false;
            GuardianFragment.bindingOf(owner).layoutOptionYes.setVisibility(View.GONE);
            GuardianFragment.bindingOf(owner).layoutOptionNo.setVisibility(View.VISIBLE);
        }
        // The keyboard is hidden for every selection.
        AppConstants.hideKeyboard(owner.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
