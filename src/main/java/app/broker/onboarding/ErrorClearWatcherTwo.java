/*
 * Clears the error state of the second input layout in a PersonalInfoFragment's KycBinding every
 * time the watched text changes. Only afterTextChanged acts, so the error goes once an edit has
 * been applied.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.KycBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcherTwo implements TextWatcher {

    public final PersonalInfoFragment fragment;

    public ErrorClearWatcherTwo(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The fragment's binding must already be set when the user types. An unset binding throws
        // UninitializedPropertyAccessException here instead of a later NullPointerException.
        KycBinding kycBinding = this.fragment.binding;
        if (kycBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error is turned off first and its message cleared second, and both calls repeat on
        // every keystroke.
        kycBinding.tilFieldTwo.setErrorEnabled(false);
        KycBinding kycBinding2 = this.fragment.binding;
        if (kycBinding2 != null) {
            kycBinding2.tilFieldTwo.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
