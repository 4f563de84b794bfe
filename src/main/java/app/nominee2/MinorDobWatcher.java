/*
 * Clears the error on MfuPanKycFragment's tilMinorDob layout whenever the watched date text
 * changes; the before and on-change callbacks are empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MinorDobWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public MinorDobWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reached through the static getBinding accessor on each edit; the text is not validated,
        // and a null tilMinorDob throws NullPointerException.
        TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilMinorDob;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMinorDob");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
