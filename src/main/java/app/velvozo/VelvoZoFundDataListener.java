/*
 * ResultCallback for the top-scheme fund-data request of VelvoZoActivity; the reply string arrives
 * through onFailure. It parses the reply as JSON and logs it with the captured URL and the
 * GET_TOP_SCHEME_FUND_DATA API name. It then either passes the result object to showFunds or shows
 * the server message in a snackbar. A reply that is not valid JSON is ignored.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VelvoZoBinding;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ResultCallback;

import app.util.DateFormatter;

import lorvabex.common.velvozo.VelvoZoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VelvoZoFundDataListener implements ResultCallback {
    public final VelvoZoActivity activity;
    /**
     * Read only when the reply arrives, so the URL logged is the one the ref holds at that moment.
     */
    public final Ref.ObjectRef<String> url;

    public VelvoZoFundDataListener(VelvoZoActivity velvoZoActivity, Ref.ObjectRef<String> objectRef) {
        this.activity = velvoZoActivity;
        this.url = objectRef;
    }

    @Override
    public final void onFailure(String str) {
        VelvoZoActivity velvoZoActivity = this.activity;
        Ref.ObjectRef objectRef = this.url;
        Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$url");
        try {
            JSONObject jSONObject = new JSONObject(str);
            String requestUrl = (String) objectRef.element;
            // The reply is logged as re-serialized by JSONObject, so its spacing and key order may
            // differ from the raw text.
            str = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            String c = DateFormatter.format(System.currentTimeMillis());
            String str2 = ApiUrls.GET_TOP_SCHEME_FUND_DATA;
            Intrinsics.checkNotNullExpressionValue(str2, "GET_TOP_SCHEME_FUND_DATA");
            velvoZoActivity.logGetRequest(requestUrl, "GET REQUEST URL", str, c, str2);
            // Status 0 shows the funds of result. Any other status shows the server's "message"
            // anchored on rvReturnFilter.
            if (jSONObject.optInt("status") == 0) {
                // optJSONObject returns null when result is missing or is not an object, and
                // showFunds then receives that null.
                velvoZoActivity.showFunds(jSONObject.optJSONObject("result"));
                return;
            }
            JSONObject jSONObject2 = new JSONObject();
            VelvoZoBinding velvoZoBinding = velvoZoActivity.binding;
            if (velvoZoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = velvoZoBinding.content.rvReturnFilter;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
            str = jSONObject.optString("message");
            Intrinsics.checkNotNullExpressionValue(str, "optString(...)");
            ApiUtils.showSnackbar(recyclerView, str, velvoZoActivity);
        } catch (JSONException unused) {
        }
    }
}
