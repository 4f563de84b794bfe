/*
 * Text watcher that clears the error shown on inputLayout in a BaseSessionFragment's binding as
 * soon as the user edits the field. Only afterTextChanged acts, and the other two callbacks are
 * empty. The binding is read from the fragment on each call, so it must stay set for as long as
 * the watcher is attached.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ResidenceSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearingWatcher implements TextWatcher {
    public final BaseSessionFragment owner;
    public ErrorClearingWatcher(BaseSessionFragment owner) {
        this.owner = owner;
    }
    @Override
    public void afterTextChanged(Editable s) {
        ResidenceSpinnerBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Runs after every edit, whatever the new text is, so any typing removes the error;
            // validation code has to set it again if the text is still wrong.
            binding.inputLayout.setErrorEnabled(false);
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.inputLayout.setError(null);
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
