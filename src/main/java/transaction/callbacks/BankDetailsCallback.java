/*
 * Copies the account number, bank code and IFSC from a bank-details JSON object into the matching
 * fields of an NseTransactionActivity, so the activity holds the bank the selector reported.
 */
package transaction.callbacks;

import components.BankSelector;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BankDetailsCallback implements BankSelector.BankDetailsListener {
    public final NseTransactionActivity activity;

    @Override
    public final void onBankDetails(JSONObject jsonObject) {
        // optString without a default gives an empty string for a missing key, so a field left out
        // by the selector becomes "" on the activity rather than null, and the not-null checks
        // that follow pass.
        String optString = jsonObject.optString("accNo");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        activity.accountNo = optString;
        String optString2 = jsonObject.optString("bankCode");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        activity.bankCode = optString2;
        String optString3 = jsonObject.optString("ifsc");
        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
        activity.ifsc = optString3;
    }

    public BankDetailsCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }
}
