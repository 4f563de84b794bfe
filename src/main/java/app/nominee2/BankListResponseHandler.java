/*
 * Handles the string reply of a bank-list request for MfuBankFragment. On status 0 it stores the
 * "result" object in the fragment, appends each entry of its "banks" array to existingAccounts and
 * refreshes the list adapter. Any other status shows the reply's "message" as a toast. The
 * add-bank view is hidden only when the banks array holds exactly three entries.
 */
package app.nominee2;

import android.view.View;

import app.databinding.FragmentMfuBankBinding;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BankListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MfuBankFragment fragment;

    public BankListResponseHandler(MfuBankFragment mfuBankFragment) {
        super(1);
        this.fragment = mfuBankFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            // The dialog is dismissed before parsing, so it closes even when the JSON constructor
            // below throws.
            ProgressDialogHelper.dismissSafely();
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                MfuBankFragment mfuBankFragment = this.fragment;
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // Throws NullPointerException when status is 0 but "result" is absent or is not an
                // object.
                Intrinsics.checkNotNull(optJSONObject);
                mfuBankFragment.bankDetailsJson = optJSONObject;
                MfuBankFragment mfuBankFragment2 = this.fragment;
                JSONArray optJSONArray = mfuBankFragment2.bankDetailsJson.optJSONArray("banks");
                boolean z = false;
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                        // Entries are appended without clearing the list first, so each call adds
                        // to whatever existingAccounts already holds.
                        mfuBankFragment2.existingAccounts.add(jSONObject2);
                    }
                    ((FragmentMfuBankBinding) mfuBankFragment2.requireBinding()).bankListView.setVisibility(0);
                    // The list view is made visible (0 is View.VISIBLE) only when a banks array is
                    // present, just before the adapter is checked.
                    MfuBankFragment.BankListAdapter bankListAdapter = mfuBankFragment2.bankListAdapter;
                    if (bankListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                        // Never reached, because the call above always throws
                        // UninitializedPropertyAccessException when the adapter was never
                        // assigned.
                        throw null;
                    }
                    bankListAdapter.updateItems(mfuBankFragment2.existingAccounts);
                }
                // Example: three banks make z true and the add view gets 8 (View.GONE); two banks,
                // four banks or no array leave it at 0 (View.VISIBLE).
                if (optJSONArray != null && optJSONArray.length() == 3) {
                    z = true;
                }
                if (z) {
                    View view = ((FragmentMfuBankBinding) mfuBankFragment2.requireBinding()).addBankView;
                    view.setVisibility(8);
                } else {
                    View view2 = ((FragmentMfuBankBinding) mfuBankFragment2.requireBinding()).addBankView;
                    view2.setVisibility(0);
                }
            } else {
                DateUtilsKt.showFragmentToast(this.fragment, jSONObject.optString("message"));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // A JSONException from parsing or getJSONObject reaches the caller as it is, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
