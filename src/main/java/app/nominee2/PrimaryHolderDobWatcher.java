package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilPrimaryHolderDob after each edit of the primary holder's date of birth, so an old validation
 * message goes away as soon as the user changes the value.
 */
public final class PrimaryHolderDobWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public PrimaryHolderDobWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilPrimaryHolderDob;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPrimaryHolderDob");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
