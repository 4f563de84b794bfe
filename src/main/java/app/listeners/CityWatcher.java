/*
 * Clears the error on the nominee popup's city input layout after every edit, so an old validation
 * message goes away once the user types.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AutoCompletePopupBinding;
import app.net.DateUtilsKt;

public final class CityWatcher implements TextWatcher {

    /**
     * The owning fragment, whose popup binding is looked up again on each edit.
     */
    public final NomineeFragment fragment;

    public CityWatcher(NomineeFragment fragment) {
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
        AutoCompletePopupBinding autoCompletePopupBinding = this.fragment.popUpBinding;
        TextInputLayout tilNomineeCity = autoCompletePopupBinding.tilNomineeCity;
        DateUtilsKt.clearError(tilNomineeCity);
    }
}
