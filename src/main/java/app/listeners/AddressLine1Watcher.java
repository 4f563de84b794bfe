/*
 * Clears the error on the nominee popup's first address-line input layout after every edit, so an
 * old validation message goes away as soon as the user types; the other two callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AutoCompletePopupBinding;
import app.net.DateUtilsKt;

public final class AddressLine1Watcher implements TextWatcher {

    /**
     * The owning fragment; its popup binding is read again on each edit rather than cached here.
     */
    public final NomineeFragment fragment;

    public AddressLine1Watcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The popup binding must already be set on the fragment, since it is dereferenced without
        // a null check.
        AutoCompletePopupBinding autoCompletePopupBinding = this.fragment.popUpBinding;
        TextInputLayout tilNomineeAddressLine1 = autoCompletePopupBinding.tilNomineeAddressLine1;
        DateUtilsKt.clearError(tilNomineeAddressLine1);
    }
}
