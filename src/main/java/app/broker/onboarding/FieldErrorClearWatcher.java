/*
 * Text watcher that removes the error on fieldErrorLayout in a BaseSessionActivity's binding after
 * each edit. Only afterTextChanged does work. The binding is read through the activity each time,
 * so it must be set before the first edit reaches this watcher.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearWatcher implements TextWatcher {
    public final BaseSessionActivity owner;
    public FieldErrorClearWatcher(BaseSessionActivity owner) {
        this.owner = owner;
    }
    @Override
    public void afterTextChanged(Editable s) {
        OnboardingFormBinding2 binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The message is cleared first and the error area disabled second; any edit, valid or
            // not, removes the error until other code sets it again.
            binding.fieldErrorLayout.setError(null);
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.fieldErrorLayout.setErrorEnabled(false);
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
