/*
 * Shows the amount typed into a field, formatted, in the activity's amountDisplay view. Only
 * onTextChanged does work: each change formats the trimmed text through ApiUtils.formatAmountText
 * and writes the result straight to the view. The watcher reads the activity's binding on every
 * call, so it must not fire before that binding is set.
 */
package transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.BseTransactionBinding;
import app.net.ApiUtils;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BseAmountTextWatcher implements TextWatcher {
    /**
     * The activity whose binding receives the formatted text. It is read on each change, not
     * cached.
     */
    public final BseTransactionActivity activity;

    public BseAmountTextWatcher(BseTransactionActivity bseTransactionActivity) {
        this.activity = bseTransactionActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String encodeValue;
        // Empty input is formatted from "" rather than skipped, so clearing the field still
        // updates the display.
        if (TextUtils.isEmpty(s)) {
            encodeValue = ApiUtils.formatAmountText("");
        } else {
            encodeValue = "";
            // If StringsKt.trim or AmountFormatter throws, the exception is swallowed and the display is
            // set to an empty string.
            try {
                if (s.length() == 0) {
                    encodeValue = ApiUtils.formatAmountText("");
                } else {
                    // Only surrounding whitespace is removed before formatting. For example, " 500
                    // " is formatted as "500".
                    encodeValue = ApiUtils.formatAmountText(kotlin.text.StringsKt.trim(s.toString()).toString());
                }
            } catch (Exception e) {
            }
        }
        BseTransactionBinding bseTransactionBinding = this.activity.binding;
        // A null binding raises Kotlin's uninitialized-property exception instead of losing the
        // update without notice.
        if (bseTransactionBinding != null) {
            bseTransactionBinding.amountDisplay.setText(encodeValue);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
