/*
 * Clears the validation error on the nominee mobile field of the fragment's popup whenever the
 * text changes, so a message from an earlier check goes away while the user edits. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AutoCompletePopupBinding;
import kotlin.jvm.internal.Intrinsics;
import app.net.DateUtilsKt;

public final class NomineeMobileWatcher implements TextWatcher
{
    public final NomineeFragment fragment;

    public NomineeMobileWatcher(NomineeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        AutoCompletePopupBinding binding = fragment.popUpBinding;
        if (binding != null)
        {
            TextInputLayout til = binding.tilNomineeMobile;
            Intrinsics.checkNotNullExpressionValue(til, "tilNomineeMobile");
            DateUtilsKt.clearError(til);
            return;
        }
        // Reached only when popUpBinding is null and always throws, so the watcher must not fire
        // before the fragment sets its popup binding.
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }
}
