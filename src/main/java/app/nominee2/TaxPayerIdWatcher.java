/*
 * Clears the error on FactaDetailsFragment's tilTaxPayerId2 layout after every edit of the watched
 * text; the other callbacks are empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TaxPayerIdWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public TaxPayerIdWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Looked up through getFormBinding each time; the ID is not validated here, and a null
        // tilTaxPayerId2 throws NullPointerException at the check.
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilTaxPayerId2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilTaxPayerId2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
