/*
 * Clears the error on the guardian-relation field of the nominee popup after each edit, so the
 * error goes away as soon as the user changes the text. NomineeFragment's popup binding is read
 * again on every call, and the other two callbacks do nothing.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineePopupBinding;
import app.net.DateUtilsKt;
import onboarding.NomineeFragment;

public final class GuardianRelationWatcher implements TextWatcher {
    public final NomineeFragment target;

    @Override
    public final void afterTextChanged(Editable editable) {
        NomineePopupBinding popUpBinding = target.popUpBinding;
        // popUpBinding must already be assigned when the field changes; a null value throws
        // instead of being skipped.
        if (popUpBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = popUpBinding.tilGuardianRelation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilGuardianRelation");
        DateUtilsKt.clearError(layout);
    }

    public GuardianRelationWatcher(NomineeFragment target) {
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}
}
