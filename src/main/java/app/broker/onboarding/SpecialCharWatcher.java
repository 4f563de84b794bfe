/*
 * Text watcher that validates a name field with the activity's specialCharValidator after every
 * edit and toggles an error on nameLayout. A failing text enables the error and shows the
 * allowed-characters message. A passing text clears the message, then turns the error off. The
 * before and during callbacks are empty.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialCharWatcher implements TextWatcher {
    public final BaseSessionActivity owner;
    public SpecialCharWatcher(BaseSessionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Throws a NullPointerException if the Editable is null, before matching.
        Intrinsics.checkNotNull(s);
        // Evaluated on each keystroke, so the message tracks the current text rather than waiting
        // for submission.
        if (!this.owner.specialCharValidator.matches(s)) {
            OnboardingFormBinding2 binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Enabling first gives the layout an error area before the message is assigned.
            binding.nameLayout.setErrorEnabled(true);
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.nameLayout.setError("Special characters allowed (' & . () )");
        } else {
            OnboardingFormBinding2 binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Runs for every passing edit, whether or not an error was shown before.
            binding.nameLayout.setError(null);
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.nameLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
