/*
 * Handles the parsed JSON reply to an add action on InvestmentFragment. A status of 0 calls
 * onAddSuccess and then toasts the added message; any other status toasts the reply's own message
 * text.
 */
package app.lorvabex.ui;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.DateUtilsKt;

public final class AddResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InvestmentFragment owner;

    public AddResponseHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // A null argument throws here, outside the try, so that failure is not swallowed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jSONObject, "it");
        try {
            // optInt yields 0 when "status" is absent, so a reply with no status field takes the
            // success path.
            if (jSONObject.optInt("status") == 0) {
                this.owner.onAddSuccess();
                InvestmentFragment investmentFragment = this.owner;
                DateUtilsKt.showFragmentToast(investmentFragment, investmentFragment.getString(R.string.added_successfully));
            } else {
                DateUtilsKt.showFragmentToast(this.owner, jSONObject.optString("message"));
            }
        } catch (Exception unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
