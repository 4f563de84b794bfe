/*
 * A TextWatcher tied to one PersonalInfoFragment: only afterTextChanged does work, and it reaches
 * tilEmailJoint2 through the fragment's binding at every edit, so it sees whatever layout the
 * binding holds at that moment.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilEmailJoint2 after every edit of the second joint holder's email.
 */
public final class JointHolder2EmailWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    public JointHolder2EmailWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout layout = this.fragment.binding.tilEmailJoint2;
        // A null layout fails here with a NullPointerException naming tilEmailJoint2, not later
        // inside clearError.
        Intrinsics.checkNotNullExpressionValue(layout, "tilEmailJoint2");
        DateUtilsKt.clearError(layout);
    }

    /**
     * The before and on callbacks stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }
}
