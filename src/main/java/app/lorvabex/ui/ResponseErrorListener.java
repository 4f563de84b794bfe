/*
 * Replaces SipFormFragment's frequencyData with the result object of the schedule-options reply.
 */
package app.lorvabex.ui;

import com.android.volley.Response;

import org.json.JSONObject;

/** The SIP/SWP schedule options of SipFormFragment (result: "swp" dates by frequency key). */
public final class ResponseErrorListener implements Response.Listener<String> {
    public final SipFormFragment fragment;

    public ResponseErrorListener(SipFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            // Without result, or on a body that is not JSON, frequencyData keeps what the fragment
            // argument or its default gave it.
            if (result != null) {
                fragment.frequencyData = result;
            }
        } catch (Exception ignored) {
        }
    }
}
