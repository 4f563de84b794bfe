/*
 * Clears the error shown on FactaDetailsFragment's tilCountry2 input after each text change; the
 * other two TextWatcher callbacks do nothing.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CountryWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public CountryWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit whatever the new text is, so it never sets an error itself; the
        // check below throws NullPointerException if the binding lacks the view.
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilCountry2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilCountry2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
