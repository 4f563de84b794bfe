/*
 * A TextWatcher bound to a PersonalInfoFragment: after each edit it fetches tilCity through the
 * fragment's current binding, and the other two callbacks do nothing.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilCity after every edit of the city.
 */
public final class PinWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    public PinWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout layout = this.fragment.binding.tilCity;
        // A null tilCity throws a NullPointerException naming the field here, before clearError
        // runs.
        Intrinsics.checkNotNullExpressionValue(layout, "tilCity");
        DateUtilsKt.clearError(layout);
    }

    /**
     * The error is cleared only once the edit is done, so this stays empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }
}
