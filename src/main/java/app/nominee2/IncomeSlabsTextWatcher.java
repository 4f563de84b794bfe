/*
 * A text watcher that clears the validation error on the income slab input layout of
 * FactaDetailsFragment whenever that field's text changes. A stale error disappears as soon as the
 * value is edited.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSlabsTextWatcher implements TextWatcher {
    public final FactaDetailsFragment owner;

    public IncomeSlabsTextWatcher(FactaDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    /**
     * Only this hook acts, so the error is cleared once per edit, after the new text is in place;
     * the other two hooks are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout tilIncomeSlabs = FactaDetailsFragment.getFormBinding(owner).tilIncomeSlabs;
        Intrinsics.checkNotNullExpressionValue(tilIncomeSlabs, "tilIncomeSlabs");
        DateUtilsKt.clearError(tilIncomeSlabs);
    }
}
