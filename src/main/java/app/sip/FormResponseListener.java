/*
 * Stores the selected scheme's SIP options on the fragment and rebuilds the frequency spinner from
 * them.
 */
package app.sip;

import com.android.volley.Response;

import org.json.JSONObject;

/** The scheme's SIP options: result ("sip" dates by frequency key, "monthlyFlag", "installments"). */
public final class FormResponseListener implements Response.Listener<String> {
    public final GenderFragment fragment;

    public FormResponseListener(GenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            // A reply without a result, or one that arrives after detach, keeps the previous
            // options.
            if (result == null || !fragment.isAdded()) {
                return;
            }
            // This must be set before showFrequencies runs, because that method reads its sip
            // object.
            fragment.responseJson = result;
            fragment.monthlyFlag = result.optString("monthlyFlag");
            fragment.showFrequencies();
        } catch (Exception ignored) {
        }
    }
}
