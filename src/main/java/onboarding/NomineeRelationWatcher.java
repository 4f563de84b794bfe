package onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilNomineeRelation after each edit of the nominee's relation in the NSE
 * nominee form, so an old validation message goes away as soon as the user changes the value.
 */
public final class NomineeRelationWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeRelationWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = this.fragment.popUpBinding.tilNomineeRelation;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeRelation");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
