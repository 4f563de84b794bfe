/*
 * Hides the error on OnboardingFragment's textLayout after any edit, for the field this watcher is
 * attached to. Only afterTextChanged acts.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OnboardingFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResetWatcherName implements TextWatcher {
        public final OnboardingFragment fragment;

        public ErrorResetWatcherName(OnboardingFragment fragment) {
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
            OnboardingFormBinding2 binding = fragment.binding;
            // Reading binding before the fragment sets it throws
            // UninitializedPropertyAccessException rather than failing later with a null
            // dereference.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This watcher targets textLayout, not the inputLayout that the other form watcher
            // clears.
            binding.textLayout.setError(null);
            // The binding is fetched again and re-checked before the second call rather than taken
            // from the earlier local.
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textLayout.setErrorEnabled(false);
        }
    }
