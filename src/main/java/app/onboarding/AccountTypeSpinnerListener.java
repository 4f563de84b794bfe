/*
 * Turns the account-type label picked in the spinner into an account code and a display label,
 * both stored on the AccountFragment. Exchange codes "1" and "2" use the short labels, and any
 * other exchange value uses the longer labels.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.common.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AccountFragment fragment;

    public AccountTypeSpinnerListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AccountFragment f = fragment;
        // Matching uses the selected item's text, not its position, so the codes depend on the
        // spinner's labels.
        String label = f.binding.accountTypeSpinner.getSelectedItem().toString();
        if (Intrinsics.areEqual(AppConstants.getExchange(f.userSession), "1")
                || Intrinsics.areEqual(AppConstants.getExchange(f.userSession), "2")) {
            // Comparison ignores case. For example, "SAVINGS" under exchange "1" stores SB and
            // "Savings". A label that matches neither option leaves both fields as they were.
            if (StringsKt.equals(label, "Savings", true)) {
                f.accountType = "SB";
                f.accountTypeLabel = "Savings";
            } else if (StringsKt.equals(label, "Current", true)) {
                f.accountType = "CB";
                f.accountTypeLabel = "Current";
            }
        } else {
            if (StringsKt.equals(label, "Saving Account", true)) {
                f.accountType = "SB";
                f.accountTypeLabel = "Saving Account";
            } else if (StringsKt.equals(label, "Current Account", true)) {
                // Under the long labels the current-account code is CA, while under the short
                // labels "Current" maps to CB.
                f.accountType = "CA";
                f.accountTypeLabel = "Current Account";
            }
        }
    }

    /**
     * Clearing the selection keeps the last stored code and label.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
