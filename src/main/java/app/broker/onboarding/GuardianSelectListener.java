/*
 * Selection listener for the relation spinner of a BaseSessionActivity's onboarding form that
 * switches the form between the person's own details and a guardian's details. When the spinner
 * shows position 1 it sets the activity's guardianSelected flag, makes the guardian fields group
 * visible and relabels the PAN, date-of-birth and name hints as guardian fields. Any other
 * position clears the flag, hides that group and restores the plain hints. The decision uses
 * relationSpinner's current selection from the binding rather than the position argument.
 */
package app.broker.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.OnboardingFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianSelectListener implements AdapterView.OnItemSelectedListener {
    public final BaseSessionActivity owner;

    public GuardianSelectListener(BaseSessionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        OnboardingFormBinding2 binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Example: position 1 selects guardian mode; positions 0, 2 or higher all take the else
        // branch.
        if (binding.relationSpinner.getSelectedItemPosition() == 1) {
            // The flag and the visible hints change together in each branch, so a change to one
            // branch must keep both in step.
            this.owner.guardianSelected = true;
            OnboardingFormBinding2 layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.guardianFieldsLayout.setVisibility(View.VISIBLE);
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.panLayout.setHint("Guardian PAN");
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.dobLayout.setHint("Guardian Date of Birth");
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.nameLayout.setHint("Guardian Name as per KYC / PAN");
        } else {
            this.owner.guardianSelected = false;
            OnboardingFormBinding2 layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE, not INVISIBLE, so the hidden guardian group also gives up its space in the
            // layout.
            layout.guardianFieldsLayout.setVisibility(View.GONE);
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.panLayout.setHint("PAN");
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.dobLayout.setHint("Date of Birth");
            layout = this.owner.binding;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layout.nameLayout.setHint("Name as per KYC / PAN");
        }
    }

    /**
     * Clearing the selection leaves the current mode, flag and hints as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
