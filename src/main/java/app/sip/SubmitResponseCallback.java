/*
 * Handles a JSON reply for the SipFragment. A zero status refreshes the form and shows a success
 * toast, while any other status shows the reply's "message" field as a toast.
 */
package app.sip;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import app.net.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SubmitResponseCallback extends Lambda implements Function1 {
    public final SipFragment $fragment;

    public SubmitResponseCallback(SipFragment sipFragment) {
        super(1);
        this.$fragment = sipFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // optInt yields 0 when "status" is absent or not numeric, so such replies also take
            // the success path.
            if (response.optInt("status") == 0) {
                SipFragment sipFragment = this.$fragment;
                // The form is refreshed before the toast. Exceptions from either step are
                // swallowed by the catch below, and the callback still returns Unit.
                sipFragment.refreshForm();
                Fragment fragment = this.$fragment;
                DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.added_successfully));
            } else {
                DateUtilsKt.showFragmentToast(this.$fragment, response.optString("message"));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
