/*
 * Listens to text edits and, after each change, clears the error on the Aadhaar proof input
 * layout. The form binding is read on every change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AutoCompletePopupBinding;
import app.net.DateUtilsKt;

/** Clears the Aadhaar proof error of the open nominee form on every change of its text. */
public final class AadhaarWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public AadhaarWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged does anything; the other two callbacks are required by TextWatcher and
     * left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Fetched on each edit, so the watcher uses whichever form binding the fragment holds at
        // that moment.
        AutoCompletePopupBinding binding = this.fragment.getNomineeFormBinding();
        DateUtilsKt.clearError(binding.tilNomineeAadhaarProof);
    }
}
