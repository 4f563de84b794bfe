/*
 * Text watcher that clears the error on the nominee percentage input layout after every edit, so a
 * validation message goes away once the user types. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AutoCompletePopupBinding;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

public final class NomineePercentWatcher implements TextWatcher {
    public final NomineeFragment screen;

    @Override
    public final void afterTextChanged(Editable editable) {
        AutoCompletePopupBinding binding = screen.nomineeFormBinding;
        // The fragment's nomineeFormBinding must be set before any text change; otherwise this
        // throws an uninitialized-property error naming popUpBinding.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = binding.tilNomineePercent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
        DateUtilsKt.clearError(layout);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public NomineePercentWatcher(NomineeFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
