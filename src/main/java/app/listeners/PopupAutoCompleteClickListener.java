/*
 * Click handler that opens the drop-down of one of two autocomplete fields in the popup binding of
 * NomineeFragment. Type 0 targets the ID proof field, and any other type targets the nominee
 * country field. Both go through ApiUtils.showDropDown with the fragment's context. The popup
 * binding must already be set when the click happens; otherwise the Kotlin uninitialized-property
 * exception is thrown and no drop-down appears.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import app.databinding.AutoCompletePopupBinding;
import app.net.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAutoCompleteClickListener implements View.OnClickListener {
    public final int type;
    public final NomineeFragment fragment;

    public PopupAutoCompleteClickListener(NomineeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final NomineeFragment nomineeFragment = fragment;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a click after detachment fails here, before the binding is read.
                final Context requireContext = nomineeFragment.requireContext();
                final AutoCompletePopupBinding popUpBinding = nomineeFragment.popUpBinding;
                if (popUpBinding != null) {
                    final AutoCompleteTextView acIdProof = popUpBinding.acIdProof;
                    Intrinsics.checkNotNullExpressionValue(acIdProof, "acIdProof");
                    ApiUtils.showDropDown(requireContext, acIdProof);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                return;
            }
            // Every type other than 0, including negative values, takes this branch.
            default: {
                final NomineeFragment nomineeFragment = fragment;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                final Context requireContext = nomineeFragment.requireContext();
                final AutoCompletePopupBinding popUpBinding = nomineeFragment.popUpBinding;
                if (popUpBinding != null) {
                    final AutoCompleteTextView acNomineeCountry = popUpBinding.acNomineeCountry;
                    Intrinsics.checkNotNullExpressionValue(acNomineeCountry, "acNomineeCountry");
                    ApiUtils.showDropDown(requireContext, acNomineeCountry);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                return;
            }
        }
    }
}
