package app.listeners2;

import com.android.volley.Response;

import app.net.DateUtilsKt;
import app.nominee2.MfuPanKycFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an error listener, kind 23 is the signed mandate image upload of BseUploadMandateActivity.
 * String responses chosen by kind: 13 the investor's own details on the MFU PAN/KYC step. A status
 * 0 reply fills the primary holder fields from result; any other status shows the server's
 * message.
 */
public final class VolleyClickListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public VolleyClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (this.kind == 6) {
            // A failed page of the broker's BSE profiles lets the next one load.
            ((lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity) this.target).isLoading = false;
            return;
        }
        ((lorvabex.client.fragments.mandate.BseUploadMandateActivity) this.target).uploadFailed(error);
    }

    @Override
    public final void onResponse(String response) {
        MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(fragment, json.optString("message"));
                return;
            }
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                fragment.fillFromJson(result);
            }
        } catch (JSONException e) {
            DateUtilsKt.showFragmentToast(fragment, "Could not read investor details. Please try again.");
        }
    }
}
