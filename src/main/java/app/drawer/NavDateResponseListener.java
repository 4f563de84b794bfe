/*
 * Shows or hides a BrokerMfuPendingOnboardFragment's navDateText from a JSON response. It also
 * stores the built label in the static ApiUrls.navUpdatedLabel.
 */
package app.drawer;

import android.view.View;

import app.net.ApiUrls;
import app.net.ApiUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavDateResponseListener implements Response.Listener {

    public final BrokerMfuPendingOnboardFragment fragment;

    public NavDateResponseListener(BrokerMfuPendingOnboardFragment brokerMfuPendingOnboardFragment){
        this.fragment = brokerMfuPendingOnboardFragment;
    }

    @Override
    public final void onResponse(Object response) {
        // Text that is not valid JSON is ignored, leaving the line as it was.
        try {
            JSONObject jSONObject = new JSONObject((String)response);
            // optInt yields 0 when "status" is absent, so a body with a "result" object but no
            // status still takes this path. Any other case hides the line.
            if (jSONObject.optInt("status") == 0 && jSONObject.optJSONObject("result") != null) {
                JSONObject jSONObject2 = jSONObject.optJSONObject("result");
                fragment.navDateText.setVisibility(View.VISIBLE);
                ApiUrls.navUpdatedLabel = "(as on "+ApiUtils.formatDate(jSONObject2.optString("navUpdatedUpTo"))+")";
                fragment.navDateText.setText(ApiUrls.navUpdatedLabel);
                return;
            }
            fragment.navDateText.setVisibility(View.GONE);
        } catch (JSONException e) {

        }
    }
}
