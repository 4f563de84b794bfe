/*
 * Clears the error on the guardian-name field of the nominee popup after each edit, so its error
 * vanishes as soon as the user changes the text. The popup binding is read from NomineeFragment on
 * every call, and the other two callbacks are empty.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineePopupBinding;
import app.net.DateUtilsKt;
import onboarding.NomineeFragment;

public final class GuardianNameWatcher implements TextWatcher {
    public final NomineeFragment target;

    @Override
    public final void afterTextChanged(Editable editable) {
        NomineePopupBinding popUpBinding = target.popUpBinding;
        // popUpBinding must be set before the field is edited; a null value throws rather than
        // being ignored.
        if (popUpBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = popUpBinding.tilGuardianName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilGuardianName");
        DateUtilsKt.clearError(layout);
    }

    public GuardianNameWatcher(NomineeFragment target) {
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}
}
