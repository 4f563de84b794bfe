/*
 * Clears the error on the second onboarding fragment's inputLayout whenever the watched text
 * changes. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingSecondaryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResetWatcherAddress implements TextWatcher {
        public final SecondOnboardingFragment fragment;

        public ErrorResetWatcherAddress(SecondOnboardingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Do nothing
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Remove the error indicator when text is entered
            OnboardingSecondaryBinding binding = fragment.binding;
            // binding is a late-initialised property, so a watcher firing before the fragment
            // assigns it throws UninitializedPropertyAccessException, not a plain null
            // dereference.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Turning the error off and then clearing its message leaves the layout with neither
            // an error state nor stale text.
            binding.inputLayout.setErrorEnabled(false);
            // The field is read again instead of reusing the local, so each of the two calls sees
            // and checks the binding as it is at that moment.
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout.setError(null);
        }
    }
