/*
 * Clears the error on the primary text input layout of the personal-info fragment after each edit,
 * so an error shown there goes away as soon as the user types. It reads the fragment's binding on
 * every call, and the other two callbacks do nothing.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.KycBinding;

public final class ErrorClearWatcher implements TextWatcher {
    public final PersonalInfoFragment target;

    @Override
    public final void afterTextChanged(Editable editable) {
        KycBinding binding = target.binding;
        // The binding must be assigned before any text change; a null binding throws instead of
        // being skipped.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tilPrimary.setErrorEnabled(false);
        KycBinding binding1 = target.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tilPrimary.setError(null);
    }

    public ErrorClearWatcher(PersonalInfoFragment target) {
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}
}
