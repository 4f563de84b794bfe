/*
 * Click handler that opens the drop-down list of one of two auto-complete fields in a
 * NomineeFragment's nominee pop-up. The mode given at construction picks the field: 0 opens the
 * guardian relation field, and any other value opens the nominee country field. Both paths read
 * the fragment's popUpBinding when the click happens, not when the listener is built, so the
 * pop-up must be inflated before the first click.
 */
package app.broker.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.databinding.NomineePopupBinding;
import app.net.ApiUtils;

import kotlin.jvm.internal.Intrinsics;

import onboarding.NomineeFragment;

public final class DropdownClickListener implements View.OnClickListener {
    /**
     * Chooses the target field; only 0 is matched, so 1, 2 or any other value all open the country
     * list.
     */
    public final int mode;
    public final NomineeFragment owner;
    public DropdownClickListener(NomineeFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                NomineeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context0 = owner.requireContext();
                NomineePopupBinding popUpBinding = owner.popUpBinding;
                // An unset binding raises Kotlin's uninitialized-property exception, which always
                // throws, so the throw null after it is never reached.
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView acGuardianRelation = popUpBinding.acGuardianRelation;
                Intrinsics.checkNotNullExpressionValue(acGuardianRelation, "acGuardianRelation");
                ApiUtils.showDropDown(context0, acGuardianRelation);
                return;
            }
            default: {
                NomineeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context0 = owner.requireContext();
                NomineePopupBinding popUpBinding = owner.popUpBinding;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView acNomineeCountry = popUpBinding.acNomineeCountry;
                Intrinsics.checkNotNullExpressionValue(acNomineeCountry, "acNomineeCountry");
                ApiUtils.showDropDown(context0, acNomineeCountry);
            }
        }
    }
}
