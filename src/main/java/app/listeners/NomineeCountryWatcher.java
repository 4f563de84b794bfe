/*
 * Watches a text field and, after each edit, clears the error on the nominee country layout of the
 * fragment's popup binding. The other two hooks do nothing. The fragment's popup binding must be
 * set for as long as the watcher is attached.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AutoCompletePopupBinding;
import app.net.DateUtilsKt;

/** Clears the nominee country error once the text changes. */
public final class NomineeCountryWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeCountryWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read on each edit, not kept, so a popup binding set later on the fragment
        // is the one cleared.
        AutoCompletePopupBinding autoCompletePopupBinding = this.fragment.popUpBinding;
        TextInputLayout textInputLayout = autoCompletePopupBinding.tilNomineeCountry;
        DateUtilsKt.clearError(textInputLayout);
    }
}
