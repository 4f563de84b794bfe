/*
 * Removes the error from JointHolderPersonalInfoFragment's tilDobJoint2 layout whenever the
 * watched date-of-birth text changes, leaving the before and during callbacks empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DobJointWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public DobJointWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is fetched from the fragment on every edit rather than kept here; a null
        // tilDobJoint2 throws NullPointerException at the check, and the text itself is never
        // inspected.
        TextInputLayout textInputLayout = this.fragment.getBinding().tilDobJoint2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilDobJoint2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
