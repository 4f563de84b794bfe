/*
 * Clears the error on the bank list input layout of an MfuBankFragment after each text change.
 * Only afterTextChanged does any work; the other two TextWatcher callbacks are empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BankListTextWatcher implements TextWatcher {
    public final MfuBankFragment fragment;

    public BankListTextWatcher(MfuBankFragment mfuBankFragment) {
        this.fragment = mfuBankFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The layout is read through the fragment's binding on every edit, so the watcher keeps
        // only the fragment. A null layout fails the check below before clearError runs.
        TextInputLayout textInputLayout = this.fragment.getBinding().tilBankList;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilBankList");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
