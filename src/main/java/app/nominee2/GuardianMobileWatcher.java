/*
 * Clears the error on the guardian mobile-number field whenever its text changes, removing a stale
 * validation message as the user types. The before and on-change callbacks are intentionally
 * empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;

public final class GuardianMobileWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public GuardianMobileWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read through MfuPanKycFragment.getBinding each time, so no view is cached
        // in this watcher.
        TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilGuardianMobileNo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilGuardianMobileNo");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
