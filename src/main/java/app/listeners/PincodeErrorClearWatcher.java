/*
 * Clears the error on the nominee pincode field of the owning fragment's popup as soon as that
 * field's text is edited. Only afterTextChanged acts; the other two TextWatcher callbacks are
 * empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AutoCompletePopupBinding;
import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PincodeErrorClearWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public PincodeErrorClearWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding must already be assigned when the text changes. If it is null, it was never
        // initialized, and the Kotlin helper throws UninitializedPropertyAccessException, so the
        // following throw null is never reached.
        AutoCompletePopupBinding popUpBinding = this.owner.popUpBinding;
        if (popUpBinding != null) {
            TextInputLayout textInputLayout = popUpBinding.tilNomineePincode;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePincode");
            DateUtilsKt.clearError(textInputLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
    }
}
