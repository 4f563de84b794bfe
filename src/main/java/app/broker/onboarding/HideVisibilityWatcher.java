/*
 * Text watcher that hides errorLabel2 in a BaseSessionFragment's binding once the watched text
 * changes. Only afterTextChanged acts, and the binding must already be set.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ResidenceSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideVisibilityWatcher implements TextWatcher {
    public final BaseSessionFragment owner;

    public HideVisibilityWatcher(BaseSessionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ResidenceSpinnerBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, which hides the label while keeping its place in the layout.
        binding.errorLabel2.setVisibility(4);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
