package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilAddressType after each edit of the address type field, so an old validation
 * message goes away as soon as the user changes the value.
 */
public final class AddressTypeWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public AddressTypeWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilAddressType;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilAddressType");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
