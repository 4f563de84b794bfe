package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilNationality after each edit of the nationality field, so an old validation
 * message goes away as soon as the user changes the value.
 */
public final class NationalityWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public NationalityWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilNationality;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNationality");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
