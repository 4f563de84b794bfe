/*
 * Clears the error on the citizenship input layout of a FactaDetailsFragment after each text
 * change, so a validation message goes away as soon as the user edits the field. The before and on
 * callbacks do nothing.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CitizenshipTextWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public CitizenshipTextWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Gets the form binding through the static getFormBinding accessor on every edit instead
        // of keeping the layout. A null layout fails the check on the next line.
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilCitizenship;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilCitizenship");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
