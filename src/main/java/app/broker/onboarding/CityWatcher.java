/*
 * A TextWatcher tied to one PersonalInfoFragment: only afterTextChanged acts, and it looks the
 * layout up through the fragment's binding at each edit instead of holding the layout itself.
 */
package app.broker.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.net.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the error on tilNameJoint1 after every edit of the first joint holder's name.
 */
public final class CityWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    public CityWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout layout = this.fragment.binding.tilNameJoint1;
        // If the binding gives no layout, checkNotNullExpressionValue throws a
        // NullPointerException naming tilNameJoint1, before clearError is reached.
        Intrinsics.checkNotNullExpressionValue(layout, "tilNameJoint1");
        DateUtilsKt.clearError(layout);
    }

    /**
     * Nothing to do before or during the edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }
}
