/*
 * Clears the error on OnboardingFragment's form inputLayout as soon as the watched text has
 * changed. The before and on callbacks do nothing.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResetWatcherIdentity implements TextWatcher {
    public final OnboardingFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        OnboardingFormBinding2 binding = fragment.binding;
        // Fails with UninitializedPropertyAccessException if this fires before the fragment has
        // assigned its binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The message is removed first and then the error display is disabled, so the layout is
        // left with no message and no error state.
        binding.inputLayout.setError(null);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.inputLayout.setErrorEnabled(false);
    }

    public ErrorResetWatcherIdentity(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
}
