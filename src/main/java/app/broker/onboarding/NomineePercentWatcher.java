/*
 * After each change to the watched text, gives the nominee percentage input layout to
 * DateUtilsKt.clearError. It finds the layout through the NomineeFragment's popUpBinding at the
 * time of the edit, and the before and on callbacks are no-ops.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineePopupBinding;
import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import onboarding.NomineeFragment;

public final class NomineePercentWatcher implements TextWatcher {

    public final NomineeFragment fragment;

    public NomineePercentWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // popUpBinding is read each time rather than stored, so it must be set before the user
        // edits the percentage. If it is not, UninitializedPropertyAccessException is thrown.
        NomineePopupBinding nomineePopupBinding = this.fragment.popUpBinding;
        if (nomineePopupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout textInputLayout = nomineePopupBinding.tilNomineePercent;
        // clearError is skipped by a NullPointerException here if tilNomineePercent is null.
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePercent");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
