/*
 * Clears the error on JointHolderPersonalInfoFragment's tilNameJoint2 layout after every change to
 * the watched name text; the other callbacks stay empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class JointNameWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public JointNameWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The name is not checked here, so any edit removes an earlier error; the following check
        // throws NullPointerException if the binding holds no tilNameJoint2.
        TextInputLayout textInputLayout = this.fragment.getBinding().tilNameJoint2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNameJoint2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
