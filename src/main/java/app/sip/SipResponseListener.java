/*
 * Fills the SIP form's day spinner from the scheme details reply that SipFragment.loadSipDays asks
 * for, replacing the 1 to 28 days set in onViewCreated.
 */
package app.sip;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.net.ApiUtils;

/** The scheme's SIP options: the monthly days (result.sip.OM) become the SIP day choices. */
public final class SipResponseListener implements Response.Listener<String> {
    public final SipFragment fragment;

    public SipResponseListener(SipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // When the reply has no result object the chained call throws, and the catch leaves
            // the current days in place.
            JSONObject sip = new JSONObject(response).optJSONObject("result").optJSONObject("sip");
            JSONArray days = sip != null ? sip.optJSONArray("OM") : null;
            // The isAdded check comes before requireContext, which throws once the fragment is
            // detached.
            if (days == null || days.length() == 0 || !fragment.isAdded()) {
                return;
            }
            ArrayList<String> choices = ApiUtils.parseStringList(days);
            fragment.getBinding().spSipDay.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, choices));
        } catch (Exception ignored) {
        }
    }
}
