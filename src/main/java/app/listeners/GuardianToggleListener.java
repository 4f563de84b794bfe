/*
 * Switches the PAN/KYC form between the holder's own details and a guardian's when the holder type
 * spinner changes. onItemSelected reads the spinner's current selection through the fragment's
 * binding, not the position argument. It then shows or hides the two guardian layouts, rewrites
 * three labels and sets the fragment's isPanVerified flag. The binding must be assigned before the
 * spinner can fire, because each access throws UninitializedPropertyAccessException when it is
 * null.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BseOnboardingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianToggleListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBsePanKycFragment screen;

    @Override public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BseOnboardingBinding binding;
        BseOnboardingBinding binding2;
        // The binding is re-read and null-checked before every use, so any step fails the same way
        // if the fragment's binding is unset.
        if ((binding2 = this.screen.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second option switches the form to guardian details
        if (binding2.holderTypeSpinner.getSelectedItemPosition() == 1) {
            // Index 1 sets isPanVerified to true, makes guardianLayout and guardianRelationLayout
            // visible, and prefixes the PAN, date of birth and name labels with Guardian.
            BrokerBsePanKycFragment brokerBseOnboarding = this.screen;
            brokerBseOnboarding.isPanVerified = true;
            if ((binding = brokerBseOnboarding.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.guardianLayout.setVisibility(View.VISIBLE);

            if ((binding = brokerBseOnboarding.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.guardianRelationLayout.setVisibility(View.VISIBLE);

            if ((binding = brokerBseOnboarding.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.panLabel.setText("Guardian PAN");

            if ((binding = brokerBseOnboarding.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dobLabel.setText("Guardian Date of Birth");

            if ((binding = brokerBseOnboarding.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nameLabel.setText("Guardian Name as per KYC / PAN");
        } else {
            // Every other index, including 0, resets isPanVerified to false and hides both
            // guardian layouts with GONE so they take no space. It also restores the plain labels,
            // undoing each change the branch above makes.
            BrokerBsePanKycFragment brokerBseOnboarding2 = this.screen;
            brokerBseOnboarding2.isPanVerified = false;
            if ((binding = brokerBseOnboarding2.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.guardianLayout.setVisibility(View.GONE);

            if ((binding = brokerBseOnboarding2.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.guardianRelationLayout.setVisibility(View.GONE);

            if ((binding = brokerBseOnboarding2.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.panLabel.setText("PAN");

            if ((binding = brokerBseOnboarding2.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dobLabel.setText("Date of Birth");

            if ((binding = brokerBseOnboarding2.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nameLabel.setText("Name as per KYC / PAN");
        }
    }

    public GuardianToggleListener(BrokerBsePanKycFragment screen) {
        this.screen = screen;
    }

    /**
     * When nothing is selected, the form and the flag stay as they were.
     */
    @Override public final void onNothingSelected(AdapterView<?> parent) {}
}
