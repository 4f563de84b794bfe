package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilPrimaryHolderMobileNo after each edit of the primary holder's mobile number, so an old validation
 * message goes away as soon as the user changes the value.
 */
public final class PrimaryHolderMobileWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public PrimaryHolderMobileWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilPrimaryHolderMobileNo;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPrimaryHolderMobileNo");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
