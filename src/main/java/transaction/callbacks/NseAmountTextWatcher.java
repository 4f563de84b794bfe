/*
 * Copies the amount field into a formatted preview on every text change. The current text is
 * trimmed, passed through ApiUtils.formatAmountText, and written to the activity's amountPreview
 * view.
 */
package transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.net.ApiUtils;
import app.databinding.NseTransactionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NseAmountTextWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountTextWatcher(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }

    /**
     * Only onTextChanged does any work; the before and after hooks stay empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i8, int i10, int i11) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i8, int i10, int i11) {
        String str;
        // Null or empty input is formatted as "", so the preview shows whatever formatAmountText
        // returns for no text.
        boolean isEmpty = TextUtils.isEmpty(charSequence);
        String str2 = "";
        if (!isEmpty) {
            // If formatting throws, the exception is swallowed and str2 stays "", which clears the
            // preview instead of crashing.
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() != 0) {
                    // Surrounding spaces are removed first; for example, " 500 " is formatted as
                    // "500".
                    str = ApiUtils.formatAmountText(kotlin.text.StringsKt.trim(charSequence.toString()).toString());
                } else {
                    str = ApiUtils.formatAmountText(str2);
                }
                str2 = str;
            } catch (Exception unused) {
            }
        } else {
            str2 = ApiUtils.formatAmountText(str2);
        }
        NseTransactionBinding nseTransactionBinding = this.activity.binding;
        // Writing the preview needs the binding; typing before it is set throws
        // UninitializedPropertyAccessException.
        if (nseTransactionBinding != null) {
            nseTransactionBinding.content.amountPreview.setText(str2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
