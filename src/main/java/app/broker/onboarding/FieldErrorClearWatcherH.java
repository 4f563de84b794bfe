/*
 * Text watcher that clears the error on dobLayout in a BaseSessionActivity's binding whenever the
 * watched text changes. Only afterTextChanged acts. The activity's binding is looked up on every
 * call and must be set by then.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearWatcherH implements TextWatcher {
    public final BaseSessionActivity owner;
    public FieldErrorClearWatcherH(BaseSessionActivity owner) {
        this.owner = owner;
    }
    @Override
    public void afterTextChanged(Editable s) {
        OnboardingFormBinding2 binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Clearing happens on every edit regardless of content, so any error shown here
            // disappears as soon as the user types and must be raised again by validation.
            binding.dobLayout.setError(null);
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.dobLayout.setErrorEnabled(false);
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
