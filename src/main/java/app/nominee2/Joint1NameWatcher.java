package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilNameJoint1 after each edit of the first joint holder's name, so an
 * old validation message goes away as soon as the user changes the value.
 */
public final class Joint1NameWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public Joint1NameWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = this.fragment.getBinding().tilNameJoint1;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNameJoint1");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
