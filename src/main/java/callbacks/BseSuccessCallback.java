package callbacks;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.net.ApiUrls;
import app.net.ApiUtils;
import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Replies of the BSE order form's lookups: kind 0 the investor's mandates (result.data), kind 1
 * the scheme's SIP details (result.sip with its frequencies).
 */
public final class BseSuccessCallback implements Response.Listener<String> {
    public final BseTransactionActivity activity;
    public final int kind;
    public final String url;

    public BseSuccessCallback(BseTransactionActivity activity, int kind, String url) {
        this.activity = activity;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (kind == 0) {
                activity.logApiCall(url, "GET REQUEST IN BODY OF URL", response, String.valueOf(System.currentTimeMillis()), ApiUrls.GET_MANDATE_LIST);
                activity.showMandates(result != null ? result.optJSONArray("data") : null);
                return;
            }
            activity.logApiCall(url, "GET REQUEST URL", response, String.valueOf(System.currentTimeMillis()), ApiUrls.SCHEME_DETAILS_PATH);
            if (json.optInt("status") == 0 && result != null && result.optJSONObject("sip") != null) {
                activity.mSipData = result.optJSONObject("sip");
                ArrayList<String> frequencies = new ArrayList<>();
                JSONArray list = activity.mSipData.optJSONArray("frequencies");
                for (int i = 0; list != null && i < list.length(); i++) {
                    frequencies.add(ApiUtils.formatFrequency(list.getString(i)));
                }
                activity.showFrequencies(frequencies);
            }
        } catch (Exception ignored) {
        }
    }
}
