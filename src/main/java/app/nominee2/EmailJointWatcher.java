/*
 * After each change to the watched text, clears any error on JointHolderPersonalInfoFragment's
 * tilEmailJoint2 layout; beforeTextChanged and onTextChanged are empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class EmailJointWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public EmailJointWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No validation happens here: any edit, even one that leaves a malformed address, removes
        // the error, and a null tilEmailJoint2 throws NullPointerException.
        TextInputLayout textInputLayout = this.fragment.getBinding().tilEmailJoint2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilEmailJoint2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
