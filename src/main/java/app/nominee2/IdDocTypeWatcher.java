/*
 * Removes any error from FactaDetailsFragment's tilIdDocType1 layout once the watched text has
 * changed; beforeTextChanged and onTextChanged do nothing.
 */
package app.nominee2;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.DateUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class IdDocTypeWatcher implements TextWatcher {
    public final FactaDetailsFragment fragment;

    public IdDocTypeWatcher(FactaDetailsFragment factaDetailsFragment) {
        this.fragment = factaDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The binding is looked up through getFormBinding on each edit; whatever the user typed,
        // the error goes away, and a missing tilIdDocType1 throws NullPointerException.
        TextInputLayout textInputLayout = FactaDetailsFragment.getFormBinding(this.fragment).tilIdDocType1;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIdDocType1");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
