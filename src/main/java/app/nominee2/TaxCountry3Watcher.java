package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilCountry3 after each edit of the third tax residence country field, so an old validation
 * message goes away as soon as the user changes the value.
 */
public final class TaxCountry3Watcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public TaxCountry3Watcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilCountry3;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilCountry3");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
