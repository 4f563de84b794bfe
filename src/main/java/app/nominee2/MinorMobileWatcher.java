/*
 * Clears the error on MfuPanKycFragment's tilMinorMobileNo layout after every change to the
 * watched number; beforeTextChanged and onTextChanged are no-ops.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MinorMobileWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public MinorMobileWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The number is not checked here, so the error stays cleared until something sets it
        // again; a null view throws NullPointerException.
        TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilMinorMobileNo;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMinorMobileNo");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
