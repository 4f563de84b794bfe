/*
 * Reads MfuPanKycFragment's namePattern and sets or clears the error on its tilMinorName layout
 * through DateUtilsKt, once per edit.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the minor's name on every edit. Text failing namePattern shows the special-characters
 * message. Text that passes clears the error, so fixing the name removes the message at once.
 */
public final class MinorNameWatcher implements TextWatcher {
    public final MfuPanKycFragment fragment;

    public MinorNameWatcher(MfuPanKycFragment mfuPanKycFragment) {
        this.fragment = mfuPanKycFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Throws before any check if the editable is null.
        Intrinsics.checkNotNull(s);
        // containsMatchIn accepts the text when any part of it matches namePattern. The whole text
        // has to match only if the pattern itself is anchored.
        if (!this.fragment.namePattern.containsMatchIn(s)) {
            TextInputLayout textInputLayout = MfuPanKycFragment.getBinding(this.fragment).tilMinorName;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMinorName");
            // The message is read from resources again on every failing edit.
            String string = this.fragment.getString(R.string.special_characters_allowed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DateUtilsKt.showError(textInputLayout, string);
        } else {
            TextInputLayout textInputLayout2 = MfuPanKycFragment.getBinding(this.fragment).tilMinorName;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilMinorName");
            DateUtilsKt.clearError(textInputLayout2);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
