/*
 * A click handler shared by several controls of FactaDetailsFragment, where caseIndex picks the
 * action. Index 0, index 1 and any value other than 0 to 2 open a dropdown on a form field through
 * ApiUtils.showDropdown. Index 2 moves the form into editing its first section: it hides the
 * current section, shows section 1, binds that section's saved data and puts the footer buttons
 * into an update state.
 */
package app.nominee2;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.tvs.allwinfinance.R;

import app.databinding.OnboardingFormBinding;
import app.net.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownStepClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click, so one instance always performs the same
     * action.
     */
    public final int caseIndex;
    public final FactaDetailsFragment owner;

    public DropdownStepClickListener(FactaDetailsFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Context context = owner.requireContext();
                AutoCompleteTextView acAddressType = ((OnboardingFormBinding) owner.getBinding()).acAddressType;
                Intrinsics.checkNotNullExpressionValue(acAddressType, "acAddressType");
                ApiUtils.showDropdown(context, acAddressType);
                return;
            }
            case 1: {
                Context context = owner.requireContext();
                AutoCompleteTextView acIdDocType3 = ((OnboardingFormBinding) owner.getBinding()).acIdDocType3;
                Intrinsics.checkNotNullExpressionValue(acIdDocType3, "acIdDocType3");
                ApiUtils.showDropdown(context, acIdDocType3);
                return;
            }
            case 2: {
                // Switches the form to editing section 1
                owner.hideSection(owner.currentSection);
                // The old section is hidden and its title reset before currentSection is
                // overwritten. Doing it afterwards would act on section 1 and leave the previous
                // section on screen.
                owner.resetSectionTitle(owner.currentSection);
                owner.currentSection = 1;
                owner.showSection(1);
                owner.highlightSectionTitle(1);
                // sectionData is indexed from 0 while sections start at 1, so section 1 binds
                // entry 0. The footer then shows submit with the update label and cancel, and
                // hides next, so the user can only save or abandon this one section.
                owner.bindSection(owner.sectionData, 0);
                ((OnboardingFormBinding) owner.getBinding()).btnSubmit.setText(owner.getString(R.string.update));
                ((OnboardingFormBinding) owner.getBinding()).btnSubmit.setVisibility(View.VISIBLE);
                ((OnboardingFormBinding) owner.getBinding()).btnNext.setVisibility(View.GONE);
                ((OnboardingFormBinding) owner.getBinding()).btnCancel.setVisibility(View.VISIBLE);
                return;
            }
            // Every caseIndex other than 0, 1 and 2 lands here and opens the income slab dropdown.
            default: {
                Context context = owner.requireContext();
                AutoCompleteTextView acIncomeSlabs = ((OnboardingFormBinding) owner.getBinding()).acIncomeSlabs;
                Intrinsics.checkNotNullExpressionValue(acIncomeSlabs, "acIncomeSlabs");
                ApiUtils.showDropdown(context, acIncomeSlabs);
                return;
            }
        }
    }
}
