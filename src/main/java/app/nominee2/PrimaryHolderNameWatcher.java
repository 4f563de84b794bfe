/*
 * Validates MfuPanKycFragment's primary holder name field after each edit, using the fragment's
 * namePattern. The check runs against the whole current text, so the error reflects the latest
 * value rather than the single character just typed.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import app.net.DateUtilsKt;

public final class PrimaryHolderNameWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public PrimaryHolderNameWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Android supplies a non-null Editable here; the check throws if it ever arrives null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(editable);
        // When namePattern.containsMatchIn rejects the text, the field shows the special-characters message and
        // returns. Otherwise any earlier error is cleared.
        if (!this.fragment.namePattern.containsMatchIn(editable)) {
            TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilPrimaryHolderName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPrimaryHolderName");
            String k0 = fragment.getString(R.string.special_characters_allowed);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(k0, "getString(...)");
            DateUtilsKt.showError(textInputLayout, k0);
            return;
        }
        // Clearing on every passing edit removes the special-characters message as soon as the
        // text matches again.
        TextInputLayout textInputLayout2 = MfuPanKycFragment.getBinding(this.fragment).tilPrimaryHolderName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilPrimaryHolderName");
        DateUtilsKt.clearError(textInputLayout2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
