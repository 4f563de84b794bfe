/*
 * Handles the reply to the country list request for the broker fragment. On success it unlocks the
 * spinner and buttons and parses the JSON into parallel code and name arrays on the fragment. It
 * then builds a spinner list that starts with a fixed "India" entry and hands that list to the
 * fragment's four option setters. A failed request goes to the shared error handler with the
 * fragment's session. The fragment's binding, activity and session must be set before either
 * callback runs.
 */
package app.listeners;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import app.net.ApiUtils;
import app.net.UserSession;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fills the country spinners of the BSE broker screen from the country list response. */
public final class CountryListCallback implements Response.Listener, Response.ErrorListener {

    /**
     * The fragment whose binding, country arrays and selected country code both callbacks read and
     * write.
     */
    public final BrokerBseFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        BrokerBseFragment brokerBseFragment = this.fragment;
        // Volley hands over the raw body, so a response that is not a String throws
        // ClassCastException at this cast.
        String str = (String) obj;
        // The controls are unlocked before parsing, so the screen is usable again whatever the
        // body holds; 8 is View.GONE.
        brokerBseFragment.binding.progressBar.setVisibility(8);
        brokerBseFragment.binding.countrySpinner.setEnabled(true);
        brokerBseFragment.binding.nextButton.setEnabled(true);
        brokerBseFragment.binding.saveButton.setEnabled(true);
        try {
            ArrayList arrayList = new ArrayList();
            // The list is seeded before any result entry is added, so a result that also names
            // India gives it twice: [India, Nepal] becomes [India, India, Nepal].
            arrayList.add("India");
            JSONObject jSONObject = new JSONObject(str);
            // Status 0 means success here, and optInt also returns 0 when the key is absent, so a
            // body without a status takes this branch.
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = new JSONArray();
                // The list is either nested under result.data or is the result itself
                if (jSONObject.optJSONObject("result") != null && jSONObject.optJSONObject("result").has("data")) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    // Throws NullPointerException when result.data is not an array. The
                    // JSONException handler below does not catch it.
                    jSONArray = Objects.requireNonNull(optJSONObject != null ? optJSONObject.optJSONArray("data") : null);
                } else {
                    jSONArray = jSONObject.optJSONArray("result");
                }
                // The code and name arrays are parallel: index i of each comes from result entry
                // i. The spinner list is shifted by one because of its seeded first entry.
                brokerBseFragment.mCountryCode = new String[jSONArray.length()];
                brokerBseFragment.mCountryName = new String[jSONArray.length()];
                int length = jSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    // getString throws JSONException when a key is missing, which ends parsing
                    // with the arrays only partly filled and the option setters never called.
                    brokerBseFragment.mCountryCode[i2] = jSONObject2.getString("countryCode");
                    brokerBseFragment.mCountryName[i2] = jSONObject2.getString("countryName");
                    String str2 = brokerBseFragment.mCountryName[i2];
                    if (str2 != null) {
                        arrayList.add(str2);
                    }
                    // The match ignores case, so "INDIA" also sets the selected code; when several
                    // entries match, the last one wins.
                    if ("India".equalsIgnoreCase(brokerBseFragment.mCountryName[i2])) {
                        brokerBseFragment.selectedCountryCode = jSONArray.optJSONObject(i2).optString("countryCode");
                    }
                    // A new adapter is built on each pass, so the spinner ends up showing the list
                    // as it stands after the last entry. With an empty result the loop never runs
                    // and the spinner keeps its earlier adapter.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(Objects.requireNonNull(brokerBseFragment.activity), R.layout.spinner_view, arrayList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                    brokerBseFragment.binding.countrySpinner.setAdapter(arrayAdapter);
                }
                // The same list, including its seeded first entry, goes to all four setters.
                brokerBseFragment.setCountryOptions(arrayList);
                brokerBseFragment.setStateOptions(arrayList);
                brokerBseFragment.setHoldingOptions(arrayList);
                brokerBseFragment.setOccupationOptions(arrayList);
            } else {
                brokerBseFragment.binding.progressBar.setVisibility(8);
                brokerBseFragment.binding.countrySpinner.setEnabled(true);
                brokerBseFragment.binding.nextButton.setEnabled(true);
                brokerBseFragment.binding.saveButton.setEnabled(true);
                // Shows the server's message for a non-zero status; 1 is Toast.LENGTH_LONG.
                Toast.makeText(brokerBseFragment.activity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerBseFragment brokerBseFragment = this.fragment;
        Objects.requireNonNull(volleyError);
        // requireNonNull throws when the fragment's session is not set yet.
        UserSession userSession = Objects.requireNonNull(brokerBseFragment.session);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        ApiUtils.handleError(volleyError, userSession, brokerBseFragment.requireActivity(), "");
    }

    public CountryListCallback(BrokerBseFragment brokerBseFragment) {
        this.fragment = brokerBseFragment;
    }
}
