/*
 * A click handler shared by FactaDetailsFragment controls, where caseIndex chooses the action.
 * Index 0 opens the wealth source dropdown and 1 opens the first ID document type dropdown. Any
 * other value moves the form to editing section 3, binds that section's saved data and puts the
 * footer into update mode.
 */
package app.nominee2;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.tvs.allwinfinance.R;

import app.databinding.OnboardingFormBinding;
import app.net.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WealthSourceClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always performs one action on every click.
     */
    public final int caseIndex;
    public final FactaDetailsFragment owner;

    public WealthSourceClickListener(FactaDetailsFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Context context = owner.requireContext();
                AutoCompleteTextView acWealthSource = ((OnboardingFormBinding) owner.getBinding()).acWealthSource;
                Intrinsics.checkNotNullExpressionValue(acWealthSource, "acWealthSource");
                ApiUtils.showDropdown(context, acWealthSource);
                return;
            }
            case 1: {
                Context context = owner.requireContext();
                AutoCompleteTextView acIdDocType1 = ((OnboardingFormBinding) owner.getBinding()).acIdDocType1;
                Intrinsics.checkNotNullExpressionValue(acIdDocType1, "acIdDocType1");
                ApiUtils.showDropdown(context, acIdDocType1);
                return;
            }
            // Every caseIndex other than 0 and 1 lands here, not only 2.
            default: {
                // Switches the form to editing section 3
                owner.hideSection(owner.currentSection);
                // The current section is hidden and its title reset before currentSection changes.
                // Otherwise both calls would target section 3 and the old section would stay
                // visible.
                owner.resetSectionTitle(owner.currentSection);
                owner.currentSection = 3;
                owner.showSection(3);
                owner.highlightSectionTitle(3);
                // sectionData is indexed from 0, so section 3 binds entry 2. Afterwards submit
                // shows the update label, cancel appears and next is hidden, so the user can only
                // save or leave this section.
                owner.bindSection(owner.sectionData, 2);
                ((OnboardingFormBinding) owner.getBinding()).btnSubmit.setText(owner.getString(R.string.update));
                ((OnboardingFormBinding) owner.getBinding()).btnSubmit.setVisibility(View.VISIBLE);
                ((OnboardingFormBinding) owner.getBinding()).btnNext.setVisibility(View.GONE);
                ((OnboardingFormBinding) owner.getBinding()).btnCancel.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
