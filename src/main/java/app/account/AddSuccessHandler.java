/*
 * Callback for the reply to an add on ArnSelectFragment. A JSON status of 0 reloads the list with
 * refreshList() and toasts the added-successfully string; any other status toasts the server's
 * "message". optInt returns 0 for a missing status, so a reply without one counts as success.
 */
package app.account;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.DateUtilsKt;

public final class AddSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object invoke(Object object) {
        JSONObject jSONObject = (JSONObject) object;
        // Failures in refreshList() or the toasts are caught below, but a non-JSONObject argument
        // fails at the cast before the try.
        try {
            if (jSONObject.optInt("status") == 0) {
                ArnSelectFragment arnSelectFragment = this.fragment;
                arnSelectFragment.refreshList();
                ArnSelectFragment hostFragment = this.fragment;
                DateUtilsKt.showFragmentToast(hostFragment, hostFragment.getString(R.string.added_successfully));
            } else {
                DateUtilsKt.showFragmentToast(this.fragment, jSONObject.optString("message"));
            }
        } catch (Exception exception) {
        }
        return kotlin.Unit.INSTANCE;
    }

    public AddSuccessHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
