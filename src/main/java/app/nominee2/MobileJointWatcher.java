/*
 * Removes the error from JointHolderPersonalInfoFragment's tilMobileJoint2 layout each time the
 * watched mobile-number text changes, with the other two callbacks left empty.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MobileJointWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public MobileJointWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is fetched on every edit; the error is cleared whatever digits were entered,
        // and a missing tilMobileJoint2 throws NullPointerException at the check.
        TextInputLayout textInputLayout = this.fragment.getBinding().tilMobileJoint2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMobileJoint2");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
